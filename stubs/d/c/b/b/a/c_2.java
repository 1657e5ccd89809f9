package d.c.b.b.a;

/** Stand-in for the ad listener of the native ad loader: c() is called when a load fails. */
public abstract class c_2 {

  public void c(l loadAdError) {
  }
}
