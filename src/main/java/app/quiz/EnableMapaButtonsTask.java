/*
 * Runnable that re-enables the four option buttons of the MapaActivity passed in. Because it
 * touches views, it must run on that activity's UI thread.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.MapaActivity;

public class EnableMapaButtonsTask implements Runnable {

  public final MapaActivity activity;

  public EnableMapaButtonsTask(MapaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.option1Button.setEnabled(true);
    activity.option2Button.setEnabled(true);
    activity.option3Button.setEnabled(true);
    activity.option4Button.setEnabled(true);
  }
}
