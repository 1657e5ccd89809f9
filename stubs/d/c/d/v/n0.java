package d.c.d.v;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a push message, read from the extras the messaging host hands in: the notification
 * part under "gcm.notification.title" and "gcm.notification.body", the host's own keys under the
 * "gcm." and "google." prefixes, and every other extra a data pair.
 */
public class n0 {

  private static final String TITLE = "gcm.notification.title";
  private static final String BODY = "gcm.notification.body";

  private final Bundle extras;

  public n0(Bundle extras) {
    this.extras = extras;
  }

  /** The data pairs. */
  public Map<String, String> h() {
    Map<String, String> data = new HashMap<>();
    for (String key : extras.keySet()) {
      if (!key.startsWith("gcm.") && !key.startsWith("google.")) {
        // A non-string extra is stored here as a null value, while the real message class keeps
        // only string extras.
        data.put(key, extras.getString(key));
      }
    }
    return data;
  }

  /** The notification part, or null when the message has none. */
  public Notification i() {
    if (!extras.containsKey(TITLE) && !extras.containsKey(BODY)) {
      return null;
    }
    return new Notification(extras.getString(TITLE), extras.getString(BODY));
  }

  public static class Notification {

    /** Title. */
    public final String a;
    /** Body. */
    public final String b;

    public Notification(String a, String b) {
      this.a = a;
      this.b = b;
    }
  }
}
