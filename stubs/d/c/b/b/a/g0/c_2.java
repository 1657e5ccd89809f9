package d.c.b.b.a.g0;

import d.c.b.b.a.l;

/** Stand-in for the rewarded ad's load callback: a() failed, b() loaded (the ad, a b_2). */
public abstract class c_2 {

  public void a(l loadAdError) {
  }

  public void b(Object ad) {
  }
}
