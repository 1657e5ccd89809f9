package d.c.b.b.a.a0.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a native ad request. */
public class l2 {

  public final Set<String> testDeviceIds;

  public l2(k2 builder) {
    testDeviceIds = new HashSet<>(builder.d);
  }
}
