package d.c.b.b.a;

/** Stand-in for the ad service's error. */
public class a {

  public final int code;
  public final String message;

  public a(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return code + ": " + message;
  }
}
