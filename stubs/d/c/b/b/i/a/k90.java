package d.c.b.b.i.a;

/** Stand-in for the loader's hold on the app's native-ad listener. */
public class k90 {

  public final d.c.b.b.a.d0.b_2.c_2 a;

  public k90(d.c.b.b.a.d0.b_2.c_2 a) {
    this.a = a;
  }
}
