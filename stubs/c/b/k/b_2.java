package c.b.k;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/** Stand-in for the app-compat action bar: a thin wrapper over the platform ActionBar. */
public class b_2 {

  private final ActionBar bar;

  public b_2(ActionBar bar) {
    this.bar = bar;
  }

  /** Hides the bar. */
  public void e() {
    bar.hide();
  }

  /** Shows or hides the up arrow. */
  public void j(boolean showUp) {
    bar.setDisplayHomeAsUpEnabled(showUp);
  }

  /** Sets the bar's background. */
  public void h(Drawable background) {
    bar.setBackgroundDrawable(background);
  }
}
