package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the native ad's media slot: a frame layout. */
public class MediaView extends FrameLayout {

  /**
   * No image or video is ever shown in it, unlike the SDK's MediaView.
   */
  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
