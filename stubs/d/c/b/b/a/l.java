package d.c.b.b.a;

/** Stand-in for the ad service's load error. */
public class l extends a {

  /** The error given when the service has no ad. */
  public static final l NO_FILL = new l(3, "No ad to show.");

  public l(int code, String message) {
    super(code, message);
  }
}
