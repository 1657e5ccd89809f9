package d.c.b.b.a.a0.a;

/** Stand-in for the loader's hold on the app's ad listener. */
public class u3 {

  public final d.c.b.b.a.c_2 a;

  public u3(d.c.b.b.a.c_2 a) {
    this.a = a;
  }
}
