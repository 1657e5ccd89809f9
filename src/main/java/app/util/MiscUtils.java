/*
 * Static, stateless helpers. Most build Strings or StringBuilders from fixed pieces. A few pass
 * values through library calls first: putChecked makes two e_2.c0 calls before storing a map
 * entry, readAdBinder wraps a Parcel's strong binder and then recycles the Parcel, and getListItem
 * calls e_2.J3 before indexing a list.
 */
package app.util;

import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import c.l.d.m;

import d.c.b.b.f.p.e_2;
import d.c.b.b.i.a.bk3;
import d.c.b.b.i.a.g50;
import d.c.b.b.i.g.l0;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class MiscUtils {
  /**
   * Computes (value - fromLow) * fromHigh + toLow, so fromHigh acts as a scale factor. Example:
   * mapRange(5, 2, 3, 1) = 3 * 3 + 1 = 10.
   */
  public static float mapRange(float value, float fromLow, float fromHigh, float toLow) {
    return (value - fromLow) * fromHigh + toLow;
  }

  /**
   * Multiplies before dividing in int arithmetic, so the product can overflow and the quotient
   * truncates toward zero. Example: scaleInt(7, 3, 2, 1) = 21 / 2 + 1 = 11. A slope of 0 throws
   * ArithmeticException.
   */
  public static int scaleInt(int numerator, int denominator, int slope, int intercept) {
    return numerator * denominator / slope + intercept;
  }

  public static String concat3(String s0, String s1, String s2) {
    return s0 + s1 + s2;
  }

  /**
   * Appends to the caller's builder, so sb keeps the added text after the call; the returned
   * String is a snapshot.
   */
  public static String appendTwo(StringBuilder sb, String s0, String s1) {
    sb.append(s0);
    sb.append(s1);
    return sb.toString();
  }

  /**
   * Writes the parser's current position description ahead of s in the caller's builder.
   */
  public static String appendPosition(XmlPullParser p, StringBuilder sb, String s) {
    sb.append(p.getPositionDescription());
    sb.append(s);
    return sb.toString();
  }

  public static StringBuilder newBuilder(String s) {
    return new StringBuilder().append(s);
  }

  /**
   * Example: joinMixed("a", 1, "b", 2, "c") builds "a1b2c".
   */
  public static StringBuilder joinMixed(String s0, int i, String s1, int j, String s2) {
    return new StringBuilder().append(s0).append(i).append(s1).append(j).append(s2);
  }

  public static StringBuilder joinLong(String s0, long l, String s1) {
    return new StringBuilder().append(s0).append(l).append(s1);
  }

  public static StringBuilder joinThree(String s0, String s1, String s2) {
    return new StringBuilder().append(s0).append(s1).append(s2);
  }

  public static StringBuilder joinFive(String s0, String s1, String s2, String s3, String s4) {
    return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4);
  }

  /**
   * Copies source before wrapping it, so later changes to source do not show through, and the
   * returned map rejects modification.
   */
  public static Map unmodifiableCopy(HashMap source) {
    return Collections.unmodifiableMap(new HashMap(source));
  }

  public static void putChecked(
      String keyPrefix,
      String keySuffix,
      bk3 appId,
      String mediationClass,
      LinkedHashMap out,
      String key,
      bk3 value) {
    // Both e_2.c0 calls run before the put, so an exception from either one leaves out unchanged.
    e_2.c0(keyPrefix, keySuffix);
    e_2.c0(appId, mediationClass);
    out.put(key, value);
  }

  /**
   * Reads the binder before recycle(), because a recycled Parcel must not be used again; the
   * caller gives up the Parcel.
   */
  public static d.c.b.b.g.a readAdBinder(Parcel in) {
    d.c.b.b.g.a adapter = d.c.b.b.g.a.a_2.p0(in.readStrongBinder());
    in.recycle();
    return adapter;
  }

  public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
    sb.append(prefix);
    sb.append(value);
    sb.append(suffix);
  }

  /**
   * Example: ("id ", 5, " failed") builds "id 5 failed", which is passed to g50.a together with t.
   */
  public static g50 buildError(String prefix, long value, String suffix, Throwable t) {
    return g50.a(prefix + value + suffix, t);
  }

  public static Object getListItem(l0 context, int capacity, List list, int index) {
    // Runs before indexing, and an index outside the list still throws IndexOutOfBoundsException.
    e_2.J3(context.name(), capacity, list);
    return list.get(index);
  }

  public static String appendRecyclerState(RecyclerView view, StringBuilder sb) {
    sb.append(view.x());
    return sb.toString();
  }

  public static String concatInt(String prefix, int value) {
    return prefix + value;
  }

  /**
   * Example: concatMixed4("x", 1, "y", 2) returns "x1y2".
   */
  public static String concatMixed4(String s0, int i, String s1, int j) {
    return s0 + i + s1 + j;
  }

  /**
   * Concatenation uses fragment's toString, or writes "null" when fragment is null.
   */
  public static String concatWith(String s0, m fragment, String s2) {
    return s0 + fragment + s2;
  }

  public static String concat2(String s0, String s1) {
    return s0 + s1;
  }
}
