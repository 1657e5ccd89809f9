/*
 * Robolectric checks on the app's start: the splash screen must reach home whether its
 * interstitial loads or fails, and each home button must start its own screen. openFromHome is
 * shared with the other screen tests. It clicks a home button, builds the started screen from the
 * recorded intent, and runs the main looper so that posted ad answers arrive.
 */
package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

    /** Opens a screen the way the home screen's button does, and lets its first ads load. */
    static <T extends Activity> T openFromHome(int button, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Robolectric records the start instead of launching it, so the screen is built below from
        // that intent and keeps its extras.
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertGoesHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.blogspot.tordatia.perutest", SplashActivity.class.getName());
        // setup runs create, start and resume; the idle after it lets the posted ad answer, and
        // any callbacks that answer posts, run.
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

    @Test
    public void homeOpensEachPartOfTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.btnquiz, R.id.btnmapa, R.id.btnquechua, R.id.btnpreguntas};
        Class<?>[] screens = {MainActivity.class, MapaActivity.class, QuechuaActivity.class, QuestionsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each call takes the next recorded start, so every click is checked against its own
            // intent.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
