package d.c.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the banner view. The service is not rebuilt: a loaded banner is a plain labelled
 * placeholder.
 */
public class j extends FrameLayout {

  public j(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Loads a banner; it shows a moment later unless the service has no ad. */
  public void a(f_2 adRequest) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (f_2.noFill) {
          return;
        }
        TextView banner = new TextView(getContext());
        banner.setText("Anuncio");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      }
    });
  }
}
