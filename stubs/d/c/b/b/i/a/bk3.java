package d.c.b.b.i.a;

/** Stand-in for a value that MiscUtils.putChecked stores. */
public class bk3 {
}
