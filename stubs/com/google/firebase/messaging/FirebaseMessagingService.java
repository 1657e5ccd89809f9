package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.c.d.v.n0;

/**
 * Stand-in for the push messaging service. The messaging host starts it with a
 * com.google.firebase.MESSAGING_EVENT intent whose extras are the message (see n0); each one is
 * handed to g().
 */
public class FirebaseMessagingService extends Service {

  public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

  /** A message arrived. */
  public void g(n0 message) {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION.equals(intent.getAction()) && intent.getExtras() != null) {
      // g runs on the main thread here, unlike the library, which hands messages over on a
      // background thread.
      g(new n0(intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
