/*
 * Callbacks for the interstitial shown by SplashActivity. a and b, the latter receiving an error,
 * both clear interstitialAd and then call SplashActivity.goToHome, so the app leaves the splash
 * screen either way. c only clears the field.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.SplashActivity;

public class SplashAdCallback extends d.c.b.b.a.k {

  public final SplashActivity.InterstitialLoadCallback owner;

  public SplashAdCallback(SplashActivity.InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    owner.activity.interstitialAd = null;
    SplashActivity.goToHome(owner.activity);
  }

  @Override
  public void b(d.c.b.b.a.a adError) {
    owner.activity.interstitialAd = null;
    SplashActivity.goToHome(owner.activity);
  }

  @Override
  public void c() {
    owner.activity.interstitialAd = null;
  }
}
