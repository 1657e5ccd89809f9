package d.c.b.b.a.a0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.b.a.f_2;
import d.c.b.b.i.a.j90;

/**
 * Stand-in for the native ad loader. The service is not rebuilt: each requested ad comes a moment
 * later on the main thread, one by one, to the native-ad listener. While the service has no ad,
 * the request fails once, as a whole, to the ad listener. It is loading until the last has come.
 */
public class c3 {

  private final d3 listeners;
  private int pending;
  private int delivered;

  public c3(d3 listeners) {
    this.listeners = listeners;
  }

  /** Whether requested ads are still to come. */
  public boolean h() throws RemoteException {
    return pending > 0;
  }

  /** Loads count ads. */
  public void q4(l2 request, int count) throws RemoteException {
    pending += count;
    Handler main = new Handler(Looper.getMainLooper());
    for (int i = 0; i < (f_2.noFill ? 1 : count); i++) {
      main.post(new Runnable() {
        @Override
        public void run() {
          pending--;
          if (f_2.noFill) {
            pending = 0;
            if (listeners.adListener != null) {
              listeners.adListener.a.c(d.c.b.b.a.l.NO_FILL);
            }
          } else if (listeners.nativeAdListener != null) {
            listeners.nativeAdListener.a.a(new j90(++delivered));
          }
        }
      });
    }
  }
}
