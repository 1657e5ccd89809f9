package c.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Stand-in for the compat notification builder: it collects what the caller sets and builds a
 * platform Notification from it.
 */
public class p {

  /** Holds the small icon, set by the caller as w.icon. */
  public final Notification w = new Notification();
  /** The content intent, opened on a tap. */
  public PendingIntent g;

  private final Context context;
  private final String channelId;
  private CharSequence title, text;
  private boolean autoCancel;
  private Uri sound;

  public p(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
  }

  /** Title. */
  public p e(CharSequence title) {
    this.title = title;
    return this;
  }

  /** Text. */
  public p d(CharSequence text) {
    this.text = text;
    return this;
  }

  /** Whether a tap dismisses the notification. */
  public p c(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return this;
  }

  /** Sound. */
  public p g(Uri sound) {
    this.sound = sound;
    return this;
  }

  /** Builds the notification. */
  public Notification a() {
    Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    return builder.setSmallIcon(w.icon)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(autoCancel)
        .setSound(sound)
        .setContentIntent(g)
        .build();
  }
}
