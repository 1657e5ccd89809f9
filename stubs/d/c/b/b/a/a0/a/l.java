package d.c.b.b.a.a0.a;

import android.content.Context;

import d.c.b.b.i.a.l60;

/** Stand-in for the task that makes a native ad loader's builder (a k0). */
public class l {

  public l(r client, Context context, String adUnitId, l60 options) {
  }

  public Object d(Context context, boolean retry) {
    return new k0();
  }
}
