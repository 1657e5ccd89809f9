/*
 * Starts an interstitial load when the app launches and hands the result to a static nested
 * callback that holds the activity. On failure the callback goes straight to HomeActivity. On
 * success it stores the ad on the activity, attaches SplashAdCallback and passes the ad this
 * activity. goToHome is static and takes the activity, so the callback classes can call it.
 */
package com.blogspot.tordatia.perutest;

import android.content.Intent;
import android.os.Bundle;

import app.quiz.SplashAdCallback;

import c.b.k.k;

import d.c.b.b.a.f_2;
import d.c.b.b.a.l;

/**
 * Launcher screen. It loads an interstitial and shows it; the ad's dismissal, or any failure,
 * opens the home screen.
 */
public class SplashActivity extends k {

    public d.c.b.b.a.b0.a interstitialAd;

    /**
     * Calling finish after startActivity keeps the splash off the back stack, so back from home
     * leaves the app instead of returning here.
     */
    public static void goToHome(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        d.c.b.b.a.b0.a.a(this, getString(R.string.intersplash), new f_2(new f_2.a()),
                new InterstitialLoadCallback(this));
    }

    /**
     * Static, with the activity held in an explicit field. a handles a failed load by going home.
     * b takes the loaded object, casts it and keeps it on the activity.
     */
    public static class InterstitialLoadCallback extends d.c.b.b.a.b0.b_2 {
        public final SplashActivity activity;

        public InterstitialLoadCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(l loadAdError) {
            goToHome(activity);
        }

        @Override
        public void b(Object ad) {
            // The ad is stored on the activity before its callback is attached and before c is
            // called, so later code reading interstitialAd finds it.
            activity.interstitialAd = (d.c.b.b.a.b0.a) ad;
            activity.interstitialAd.b(new SplashAdCallback(this));
            activity.interstitialAd.c(activity);
        }
    }
}
