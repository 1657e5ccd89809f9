package d.c.b.b.a;

import android.content.Context;

import d.c.b.b.a.a0.a.c3;
import d.c.b.b.a.a0.a.c4;

/** Stand-in for the native ad loader as the app holds it. */
public class e_2 {

  public final c4 a;
  public final Context b;
  public final c3 c;

  public e_2(Context context, c3 loader, c4 requests) {
    this.a = requests;
    this.b = context;
    this.c = loader;
  }
}
