/*
 * Callbacks for the interstitial shown by QuechuaquizActivity. a and b, the latter receiving an
 * error, both clear the activity's interstitialAd and then call restartQuiz, so the quiz restarts
 * either way. c only clears the field.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.QuechuaquizActivity;

public class QuechuaquizAdCallback extends d.c.b.b.a.k {

  public final QuechuaquizActivity.InterstitialLoadCallback owner;

  public QuechuaquizAdCallback(QuechuaquizActivity.InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    owner.activity.interstitialAd = null;
    owner.activity.restartQuiz();
  }

  @Override
  public void b(d.c.b.b.a.a adError) {
    owner.activity.interstitialAd = null;
    owner.activity.restartQuiz();
  }

  @Override
  public void c() {
    owner.activity.interstitialAd = null;
  }
}
