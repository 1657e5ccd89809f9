package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the recycler list, under the shrunk names the app's code uses. It is a scrolling
 * column that creates one holder per position (by view type), binds it and shows it; it does so
 * again whenever its adapter says the data changed. Nothing is recycled.
 */
public class RecyclerView extends ScrollView {

  /**
   * All rows live in this one column, so the list's only child is the column, unlike AndroidX,
   * where the children are the visible item views.
   */
  private final LinearLayout rows;
  private d_2 adapter;

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /** Every row is measured anyway, so the hint changes nothing here. */
  public void setHasFixedSize(boolean hasFixedSize) {
  }

  /** The column is always vertical, as the one layout manager the app uses. */
  public void setLayoutManager(LinearLayoutManager layoutManager) {
  }

  public void setAdapter(d_2 adapter) {
    if (this.adapter != null) {
      this.adapter.a_3.views.remove(this);
    }
    this.adapter = adapter;
    adapter.a_3.views.add(this);
    showItems();
  }

  @SuppressWarnings("unchecked")
  private void showItems() {
    rows.removeAllViews();
    // Every position is created and bound at once, unlike AndroidX, which binds only the rows on
    // screen and reuses holders.
    for (int position = 0; position < adapter.a(); position++) {
      y holder = adapter.d(rows, adapter.b(position));
      adapter.c(holder, position);
      rows.addView(holder.itemView);
    }
  }

  /** A short description, for messages. */
  public String x() {
    return " RecyclerView showing " + rows.getChildCount() + " rows of "
        + (adapter == null ? "no adapter" : adapter.getClass().getName());
  }

  /** The adapter: creates holders (d), binds them (c), counts items (a), gives view types (b). */
  public abstract static class d_2<VH extends y> {

    /** Tells the attached lists that the data changed. */
    public final DataObserver a_3 = new DataObserver();

    public abstract VH d(ViewGroup parent, int viewType);

    public abstract void c(VH holder, int position);

    public abstract int a();

    public int b(int position) {
      return 0;
    }
  }

  public static class DataObserver {

    final List<RecyclerView> views = new ArrayList<>();

    /** The data changed: every attached list shows the items again. */
    public void a() {
      for (RecyclerView view : views) {
        view.showItems();
      }
    }
  }

  /** The holder of one row's view. */
  public static class y {

    public final View itemView;

    public y(View itemView) {
      this.itemView = itemView;
    }
  }
}
