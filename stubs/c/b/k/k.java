package c.b.k;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the app-compat activity base, under the shrunk name the app's code uses: a plain
 * android.app.Activity with the action-bar accessor and the back dispatcher the screens call.
 */
public class k extends Activity {

  /** Runs the activity's own back action, not an override of onBackPressed. */
  public final BackDispatcher t_2 = new BackDispatcher();

  /** The action bar, or null when the theme has none. */
  public b_2 x() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new b_2(bar);
  }

  public class BackDispatcher {
    /** The default back: the platform's Activity.onBackPressed, which finishes the screen. */
    public void a() {
      // No registered back callbacks are tried first, unlike the AndroidX dispatcher; the platform
      // back always runs.
      k.super.onBackPressed();
    }
  }
}
