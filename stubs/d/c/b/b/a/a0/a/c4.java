package d.c.b.b.a.a0.a;

import android.content.Context;

/** Stand-in for what turns a request into the form the loader takes. */
public class c4 {

  public static final c4 a = new c4();

  public l2 a(Context context, l2 request) {
    return request;
  }
}
