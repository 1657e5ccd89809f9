package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the vertical list layout manager; RecyclerView's stand-in always lays out so. */
public class LinearLayoutManager {

  /**
   * The context is ignored and nothing is laid out here, unlike AndroidX, where the layout manager
   * places the list's children.
   */
  public LinearLayoutManager(Context context) {
  }
}
