package d.c.b.b.a.a0.a;

import java.util.HashSet;

/** Stand-in for the native ad request's builder. */
public class k2 {

  /** Test-device ids. */
  public final HashSet<String> d = new HashSet<>();
}
