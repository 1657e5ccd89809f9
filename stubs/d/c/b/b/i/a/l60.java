package d.c.b.b.i.a;

/** Stand-in for the native ad options; the app asks for none. */
public class l60 {
}
