package d.c.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.b.a.f_2;
import d.c.b.b.a.k;
import d.c.b.b.a.l;

/**
 * Stand-in for the interstitial ad. The service is not rebuilt: a load answers a moment later on
 * the main thread, and showing tells the callback that the ad was shown and then dismissed.
 */
public class a {

  private k callback;

  /** Loads an interstitial and hands it, or the load error, to the callback. */
  public static void a(Context context, String adUnitId, f_2 adRequest, final b_2 loadCallback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (f_2.noFill) {
          loadCallback.a(l.NO_FILL);
        } else {
          loadCallback.b(new a());
        }
      }
    });
  }

  /** Sets the full-screen callback. */
  public void b(k callback) {
    this.callback = callback;
  }

  /** Shows the ad over the activity; it is shown, then dismissed. */
  public void c(Activity activity) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (callback != null) {
          callback.c();
          callback.a();
        }
      }
    });
  }
}
