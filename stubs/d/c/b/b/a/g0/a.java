package d.c.b.b.a.g0;

/** Stand-in for the reward a rewarded ad grants. */
public class a {
}
