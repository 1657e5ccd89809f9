package d.c.b.b.a.a0.a;

/** Stand-in for the holder of the ad service's client. */
public class t {

  public static final t f = new t();

  public final r b = new r();
}
