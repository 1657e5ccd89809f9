package d.c.b.b.a;

/**
 * Stand-in for the ad service's request (the service itself is not rebuilt). The stand-ins in
 * these packages answer every request on the main thread a moment later, as the service does:
 * with an ad, or with a load error while noFill is set.
 */
public class f_2 {

  /** Set by a test's own call: the service then has no ad to give. */
  public static boolean noFill;

  /**
   * The builder is ignored, so every request is alike and only the static noFill decides the
   * answer; the SDK's request carries the builder's settings.
   */
  public f_2(a builder) {
  }

  /** The request builder. */
  public static class a {
  }
}
