/*
 * Callbacks for the interstitial shown by QuechuaActivity. a and b, the latter receiving an error,
 * both clear the activity's interstitialAd and then call openCategory, so the category opens
 * either way. c only clears the field.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.QuechuaActivity;

public class QuechuaAdCallback extends d.c.b.b.a.k {

  public final QuechuaActivity.InterstitialLoadCallback owner;

  public QuechuaAdCallback(QuechuaActivity.InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    owner.activity.interstitialAd = null;
    owner.activity.openCategory();
  }

  @Override
  public void b(d.c.b.b.a.a adError) {
    owner.activity.interstitialAd = null;
    owner.activity.openCategory();
  }

  @Override
  public void c() {
    owner.activity.interstitialAd = null;
  }
}
