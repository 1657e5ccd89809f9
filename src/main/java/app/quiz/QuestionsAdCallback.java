/*
 * On an ad load error, asks the activity's adLoader whether it is still loading. If it is not,
 * control passes to QuestionsActivity.insertAds. Otherwise the loading text is hidden and the
 * recycler is set up.
 */
package app.quiz;

import android.os.RemoteException;
import android.view.View;

import com.blogspot.tordatia.perutest.QuestionsActivity;

import d.c.b.b.i.a.og0;

public class QuestionsAdCallback extends d.c.b.b.a.c_2 {

  public final QuestionsActivity activity;

  public QuestionsAdCallback(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(d.c.b.b.a.l adError) {
    boolean loading;
    try {
      loading = activity.adLoader.c.h();
    } catch (RemoteException e) {
      og0.h("Failed to check if ad is loading.", e);
      // A failed check is treated as not loading, so insertAds still runs instead of the screen
      // waiting.
      loading = false;
    }
    if (!loading) {
      QuestionsActivity.insertAds(activity);
    } else {
      activity.loadingText.setVisibility(View.INVISIBLE);
      activity.setupRecycler();
    }
  }
}
