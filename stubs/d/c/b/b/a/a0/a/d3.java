package d.c.b.b.a.a0.a;

import d.c.b.b.i.a.k90;

/** Stand-in for the listeners a native ad loader reports to; a new one has none. */
public class d3 {

  k90 nativeAdListener;
  u3 adListener;
}
