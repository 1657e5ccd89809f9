package d.c.b.b.a.d0;

/** Stand-in for the native ad's assets. */
public abstract class b_2 {

  /** Advertiser. */
  public abstract String a();

  /** Body. */
  public abstract String b();

  /** Call to action. */
  public abstract String c();

  /** Price. */
  public abstract String d();

  /** Star rating. */
  public abstract Double e();

  /** Store. */
  public abstract String f();

  /** Told of each native ad the loader delivers. */
  public interface c_2 {

    void a(b_2 nativeAd);
  }
}
