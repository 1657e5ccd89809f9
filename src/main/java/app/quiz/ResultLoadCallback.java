/*
 * Interstitial load callback for ResultActivity. On failure, a clears interstitialAd. On success,
 * b stores the ad and attaches a ResultRetryCallback that points back to this callback.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.ResultActivity;

public class ResultLoadCallback extends d.c.b.b.a.b0.b_2 {

  public final ResultActivity activity;

  public ResultLoadCallback(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(d.c.b.b.a.l loadAdError) {
    activity.interstitialAd = null;
  }

  @Override
  public void b(Object loaded) {
    // The cast throws ClassCastException if the loaded object is any other type.
    d.c.b.b.a.b0.a ad = (d.c.b.b.a.b0.a) loaded;
    activity.interstitialAd = ad;
    ad.b(new ResultRetryCallback(this));
  }
}
