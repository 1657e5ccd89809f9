package d.c.b.b.i.a;

import android.graphics.drawable.Drawable;

/** Stand-in for a native ad's icon. */
public class i90 {

  public final Drawable b;

  public i90(Drawable b) {
    this.b = b;
  }
}
