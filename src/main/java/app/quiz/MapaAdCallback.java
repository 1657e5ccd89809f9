/*
 * Load callback that keeps MapaActivity.rewardedAd matched to the last load result. b stores the
 * delivered ad, and a sets the field to null when loading fails.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.MapaActivity;

public class MapaAdCallback extends d.c.b.b.a.g0.c_2 {

  public final MapaActivity activity;

  public MapaAdCallback(MapaActivity activity) {
    this.activity = activity;
  }

  /**
   * Stores the loaded rewarded ad on the activity.
   */
  @Override
  public void b(Object ad) {
    // The cast throws ClassCastException if the delivered object is any other type.
    activity.rewardedAd = (d.c.b.b.a.g0.b_2) ad;
  }

  @Override
  public void a(d.c.b.b.a.l loadAdError) {
    activity.rewardedAd = null;
  }
}
