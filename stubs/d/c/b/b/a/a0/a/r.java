package d.c.b.b.a.a0.a;

/** Stand-in for the ad service's client; the stand-in loader needs nothing from it. */
public class r {
}
