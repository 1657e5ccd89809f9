package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import d.c.b.b.a.f_2;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void fill() {
        f_2.noFill = false;
    }

    private void assertGoesHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.blogspot.tordatia.perutest", SplashActivity.class.getName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashShowsTheInterstitialThenGoesHome() {
        assertGoesHome();
    }

    @Test
    public void splashGoesHomeWhenTheInterstitialFails() {
        f_2.noFill = true;
        assertGoesHome();
    }
}
