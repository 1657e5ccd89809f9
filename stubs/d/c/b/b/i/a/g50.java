package d.c.b.b.i.a;

/** Stand-in for the ad service's exception. */
public class g50 extends Exception {

  public g50(String message, Throwable cause) {
    super(message, cause);
  }

  /** Makes the exception. */
  public static g50 a(String message, Throwable cause) {
    return new g50(message, cause);
  }
}
