package c.l.d;

/** Stand-in for the fragment type; the app only passes one to MiscUtils.concatWith. */
public class m {
}
