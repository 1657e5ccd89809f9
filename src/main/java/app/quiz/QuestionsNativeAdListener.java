/*
 * Adds each delivered native ad to the activity's nativeAds list, then runs the same loading check
 * as QuestionsAdCallback. When the loader reports it is not loading, insertAds runs. Otherwise the
 * loading text is hidden and the recycler is set up.
 */
package app.quiz;

import android.os.RemoteException;
import android.view.View;

import com.blogspot.tordatia.perutest.QuestionsActivity;

import d.c.b.b.i.a.og0;

public class QuestionsNativeAdListener implements d.c.b.b.a.d0.b_2.c_2 {

  public final QuestionsActivity activity;

  public QuestionsNativeAdListener(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(d.c.b.b.a.d0.b_2 nativeAd) {
    // Added before the check, so the ad just delivered is already in the list when insertAds is
    // called.
    activity.nativeAds.add(nativeAd);
    boolean loading;
    try {
      loading = activity.adLoader.c.h();
    } catch (RemoteException e) {
      og0.h("Failed to check if ad is loading.", e);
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
