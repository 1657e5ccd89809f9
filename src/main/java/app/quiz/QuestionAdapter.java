/*
 * Shows one list that mixes question rows and native ads. b picks the row type by testing whether
 * the item at a position is a d.c.b.b.a.d0.b_2. d uses that type to inflate either ad_unified with
 * a NativeAdViewHolder or layout_qa with a QuestionViewHolder. c applies the same test before
 * binding, and the holder casts succeed only because both methods agree. The list is the one
 * passed in, so items added to it later become rows.
 */
package app.quiz;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.tordatia.perutest.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.b.i.a.i90;
import d.c.b.b.i.a.j90;
import d.c.b.b.i.a.og0;

import java.util.List;

public class QuestionAdapter extends RecyclerView.d_2<RecyclerView.y> {

  /**
   * These are the type codes returned by b and passed to d; any value other than NATIVE_AD_CONTENT
   * produces a question row.
   */
  private static final int NATIVE_AD_CONTENT = 1;
  private static final int QUESTION_CONTENT = 0;

  public final List<Object> items;

  public QuestionAdapter(List<Object> items) {
    this.items = items;
  }

  @Override
  public RecyclerView.y d(ViewGroup parent, int viewType) {
    if (viewType == NATIVE_AD_CONTENT)
      return new NativeAdViewHolder(LayoutInflater.from(
        parent.getContext()).inflate(R.layout.ad_unified, parent, false));
    return new QuestionViewHolder(LayoutInflater.from(
      parent.getContext()).inflate(R.layout.layout_qa, parent, false));
  }

  @Override
  public void c(RecyclerView.y holder, int position) {
    // Calls b again instead of inspecting the holder, relying on d having built this holder for
    // the same type at this position.
    if (b(position) != NATIVE_AD_CONTENT) {
      QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
      QaItem qa = (QaItem) items.get(position);
      // String.valueOf writes the text "null" for a null question or answer instead of throwing.
      questionViewHolder.questionText.setText(String.valueOf(qa.question));
      questionViewHolder.answerText.setText(String.valueOf(qa.answer));
    } else {
      d.c.b.b.a.d0.b_2 nativeAd = (d.c.b.b.a.d0.b_2) items.get(position);
      NativeAdView adView = ((NativeAdViewHolder) holder).nativeAdView;
      // The headline starts as null, so a RemoteException is logged and the headline view is left
      // empty rather than the bind aborting.
      String headline = null;
      try {
        headline = ((j90) nativeAd).a.s();
      } catch (RemoteException e) {
        og0.e("", e);
      }
      ((TextView) adView.getHeadlineView()).setText(headline);
      ((TextView) adView.getBodyView()).setText(nativeAd.b());
      ((Button) adView.getCallToActionView()).setText(nativeAd.c());

      i90 icon = ((j90) nativeAd).c;
      // Every optional asset follows the same pattern. A null value hides the view with INVISIBLE,
      // which keeps its layout space. Otherwise the view is filled and set VISIBLE, so a recycled
      // row never shows a previous ad's asset.
      if (icon == null) {
        adView.getIconView().setVisibility(View.INVISIBLE);
      } else {
        ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
        adView.getIconView().setVisibility(View.VISIBLE);
      }
      if (nativeAd.d() == null) {
        adView.getPriceView().setVisibility(View.INVISIBLE);
      } else {
        adView.getPriceView().setVisibility(View.VISIBLE);
        ((TextView) adView.getPriceView()).setText(nativeAd.d());
      }
      if (nativeAd.f() == null) {
        adView.getStoreView().setVisibility(View.INVISIBLE);
      } else {
        adView.getStoreView().setVisibility(View.VISIBLE);
        ((TextView) adView.getStoreView()).setText(nativeAd.f());
      }
      if (nativeAd.e() == null) {
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.e().floatValue());
        adView.getStarRatingView().setVisibility(View.VISIBLE);
      }
      if (nativeAd.a() == null) {
        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
        adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }
      // Called after every asset view is filled, which links the ad to this view for its clicks
      // and impressions.
      adView.setNativeAd(nativeAd);
    }
  }

  @Override
  public int a() {
    return items.size();
  }

  @Override
  public int b(int position) {
    // An instanceof test, so null, a QaItem or any other object gives QUESTION_CONTENT, and c then
    // casts it to QaItem. Example: the list [QaItem, ad, QaItem] yields types 0, 1, 0.
    if (items.get(position) instanceof d.c.b.b.a.d0.b_2) {
      return NATIVE_AD_CONTENT;
    }
    return QUESTION_CONTENT;
  }

  public static class QuestionViewHolder extends RecyclerView.y {

    public TextView questionText, answerText;

    /**
     * Caches the question and answer TextViews of a layout_qa row so that binding only sets text.
     */
    public QuestionViewHolder(View itemView) {
      super(itemView);
      questionText = itemView.findViewById(R.id.txtq1);
      answerText = itemView.findViewById(R.id.txta2);
    }
  }
}
