package d.c.b.b.a;

/** Stand-in for the full-screen ad callback: a() dismissed, b() failed to show, c() shown. */
public abstract class k {

  public void a() {
  }

  public void b(a adError) {
  }

  public void c() {
  }
}
