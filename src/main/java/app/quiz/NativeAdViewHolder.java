/*
 * Holder for a native ad row. The constructor finds the NativeAdView inside an inflated ad_unified
 * row and registers each asset child view with it. Binding code can then fetch those children back
 * through the NativeAdView getters and fill them in.
 */
package app.quiz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.tordatia.perutest.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewHolder extends RecyclerView.y {

  public NativeAdView nativeAdView;

  public NativeAdViewHolder(View view) {
    super(view);

    NativeAdView adView = view.findViewById(R.id.ad_view);
    this.nativeAdView = adView;

    // The cast requires the ad_media view in the layout to be a MediaView, or construction throws
    // ClassCastException.
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

    // Set other ad assets.
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    // Each lookup searches within adView, so these ids must sit inside the ad_view subtree; a
    // missing id registers null for that asset.
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
  }
}
