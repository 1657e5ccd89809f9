package d.c.b.b.a;

/** Stand-in for the rewarded ad's reward listener. */
public interface o {

  void a(d.c.b.b.a.g0.a rewardItem);
}
