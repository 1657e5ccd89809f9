package app.quiz;

import android.view.View;
import android.widget.Toast;

import com.blogspot.tordatia.perutest.MapaActivity;
import com.blogspot.tordatia.perutest.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapaRewardListener implements d.c.b.b.a.o {

  public final MapaActivity activity;
  
  public MapaRewardListener(MapaActivity activity) {
    this.activity = activity;
  }

  /**
   * Hides two options and leaves only currentRegion and otherRegion. The shuffle puts
   * currentRegion on a random one of the two buttons. The timer restarts; the help handler has
   * already dropped the shown ad.
   */
  @Override
  public void a(d.c.b.b.a.g0.a rewardItem) {
    activity.option3Button.setVisibility(View.GONE);
    activity.option4Button.setVisibility(View.GONE);
    List<CharSequence> options = new ArrayList<>();
    options.add(activity.currentRegion);
    options.add(activity.otherRegion);
    Collections.shuffle(options);
    activity.option1Button.setText(options.get(0));
    activity.option2Button.setText(options.get(1));
    activity.resetTimer();
    Toast.makeText(activity, activity.getString(R.string.premiodosrespuestas), Toast.LENGTH_SHORT).show();
  }
}
