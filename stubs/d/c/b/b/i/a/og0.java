package d.c.b.b.i.a;

import android.util.Log;

/** Stand-in for the ad service's log. */
public class og0 {

  private static final String TAG = "Ads";

  /** Logs an error. */
  public static void e(String message, Throwable t) {
    Log.e(TAG, message, t);
  }

  /** Logs a warning. */
  public static void h(String message, Throwable t) {
    Log.w(TAG, message, t);
  }
}
