/*
 * Ad listener for ResultActivity whose only handled event, c with a load error, writes a debug log
 * line and changes nothing else.
 */
package app.quiz;

import android.util.Log;

import com.blogspot.tordatia.perutest.ResultActivity;

public class ResultAdCallback extends d.c.b.b.a.c_2 {

  public final ResultActivity activity;

  public ResultAdCallback(ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(d.c.b.b.a.l adError) {
    Log.d("tag", "error");
  }
}
