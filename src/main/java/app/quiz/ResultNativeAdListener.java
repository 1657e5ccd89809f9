/*
 * Shows a delivered native ad on ResultActivity. It inflates ad_unified, lets
 * ResultActivity.populateNativeAdView fill the view, and then swaps that view into the
 * fl_adplaceholder frame.
 */
package app.quiz;

import android.os.RemoteException;
import android.widget.FrameLayout;

import com.blogspot.tordatia.perutest.R;
import com.blogspot.tordatia.perutest.ResultActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.b.i.a.j90;
import d.c.b.b.i.a.og0;

public class ResultNativeAdListener implements d.c.b.b.a.d0.b_2.c_2 {

  public final ResultActivity activity;

  public ResultNativeAdListener(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(d.c.b.b.a.d0.b_2 nativeAd) {
    // If the activity is already destroyed there is no screen to update. The ad's inner object
    // gets one call, with any RemoteException only logged, and the method returns before any view
    // is inflated.
    if (activity.isDestroyed()) {
      try {
        ((j90) nativeAd).a.D();
      } catch (RemoteException e) {
        og0.e("", e);
      }
      return;
    }

    FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
    ResultActivity.populateNativeAdView(activity, nativeAd, adView);

    // Clearing the frame first means it holds only the newest ad when several arrive.
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
  }
}
