package d.c.b.b.a.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.b.a.f_2;
import d.c.b.b.a.l;
import d.c.b.b.a.o;

/**
 * Stand-in for the rewarded ad. The service is not rebuilt: a load answers a moment later on the
 * main thread, and showing the ad grants its reward.
 */
public class b_2 {

  /** Loads a rewarded ad and hands it, or the load error, to the callback. */
  public static void a(Context context, String adUnitId, f_2 adRequest, final c_2 loadCallback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (f_2.noFill) {
          loadCallback.a(l.NO_FILL);
        } else {
          loadCallback.b(new b_2());
        }
      }
    });
  }

  /** Shows the ad over the activity; once watched, the reward goes to the listener. */
  public void b(Activity activity, final o rewardListener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        rewardListener.a(new a());
      }
    });
  }
}
