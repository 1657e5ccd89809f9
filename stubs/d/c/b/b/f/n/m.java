package d.c.b.b.f.n;

/** Stand-in for the ad service's preconditions. */
public class m {

  /** Returns the reference, or throws NullPointerException with the message when it is null. */
  public static <T> T i(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }
}
