/*
 * Callbacks for ResultActivity's shown interstitial, reached through the ResultLoadCallback that
 * attached them. a and b, the latter receiving an error, both clear interstitialAd and then call
 * navigateHome. c only clears the field.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.ResultActivity;

public class ResultRetryCallback extends d.c.b.b.a.k {

  public final ResultLoadCallback owner;

  public ResultRetryCallback(ResultLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    owner.activity.interstitialAd = null;
    owner.activity.navigateHome();
  }

  @Override
  public void b(d.c.b.b.a.a adError) {
    owner.activity.interstitialAd = null;
    owner.activity.navigateHome();
  }

  @Override
  public void c() {
    owner.activity.interstitialAd = null;
  }
}
