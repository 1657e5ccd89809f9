package d.c.b.b.f.p;

import java.util.List;

/** Stand-in for the checks that MiscUtils calls. */
public class e_2 {

  /** Checks a map entry: a null key or value throws NullPointerException. */
  public static void c0(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Checks that the list holds no more than capacity items; more throws IllegalStateException. */
  public static void J3(String name, int capacity, List list) {
    if (list.size() > capacity) {
      throw new IllegalStateException(name + " holds " + list.size() + " items, over " + capacity);
    }
  }
}
