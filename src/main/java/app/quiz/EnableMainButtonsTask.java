/*
 * Runnable that re-enables the four answer buttons and the validate button of the MainActivity
 * passed in. It changes only the enabled state, and since it touches views it must run on the UI
 * thread.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.MainActivity;

public class EnableMainButtonsTask implements Runnable {

  public final MainActivity activity;

  public EnableMainButtonsTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.answerButton1.setEnabled(true);
    activity.answerButton2.setEnabled(true);
    activity.answerButton3.setEnabled(true);
    activity.answerButton4.setEnabled(true);
    activity.validateButton.setEnabled(true);
  }
}
