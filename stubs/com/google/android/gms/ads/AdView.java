package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the banner ad view; see d.c.b.b.a.j. */
public class AdView extends d.c.b.b.a.j {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
