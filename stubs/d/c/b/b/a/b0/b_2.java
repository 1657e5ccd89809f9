package d.c.b.b.a.b0;

import d.c.b.b.a.l;

/** Stand-in for the interstitial load callback: a() failed, b() loaded (the ad, an a). */
public abstract class b_2 {

  public void a(l loadAdError) {
  }

  public void b(Object ad) {
  }
}
