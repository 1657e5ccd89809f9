/*
 * Robolectric checks on the result screen, which gets the game type and the final score as intent
 * extras. One test ends a map game to get the real intent, then expects the title, the score and a
 * native ad in the placeholder. It also expects home to start only after the posted interstitial
 * callbacks run. Other tests check that, with no ads, back goes home at once, and that an ad
 * reaching a destroyed screen is not shown.
 */
package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.quiz.ResultNativeAdListener;

import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.b.a.f_2;
import d.c.b.b.i.a.j90;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @After
    public void fill() {
        f_2.noFill = false;
    }

    static void idle() {
        // Runs every task posted to the main looper, which is how the ad classes here deliver
        // loads and interstitial callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<ResultActivity> open(String game, int score) {
        Intent intent = new Intent().putExtra("totalscore", score).putExtra("tipodejuego", game);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup();
    }

    static void assertWentHome(ResultActivity activity) {
        // Takes the next recorded start; if none was recorded this gives null, and the
        // getComponent call then fails the test.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishedGameShowsItsScoreAndAdThenGoesHome() {
        MapaActivity game = MapaActivityTest.openFromHome();
        game.lives = 0;
        // With no lives left, running the next round is expected to end the game and record a
        // start of the result screen.
        game.nextRoundRunnable.run();
        Intent intent = shadowOf(game).getNextStartedActivity();
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        idle();
        assertEquals("Mapa del Perú", ((TextView) activity.findViewById(R.id.txttipojuego)).getText().toString());
        assertEquals("Puntaje final: 0", ((TextView) activity.findViewById(R.id.txtpuntajefinal)).getText().toString());
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Anuncio 1", ((TextView) ad.getHeadlineView()).getText().toString());

        activity.findViewById(R.id.btninicio).performClick();
        // The click alone starts nothing: home must wait for the interstitial's shown and
        // dismissed callbacks, which run only when the looper idles.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertWentHome(activity);
    }

    @Test
    public void withNoInterstitialBackGoesHomeAtOnce() {
        f_2.noFill = true;
        ResultActivity activity = open("juegouno", 12).get();
        idle();
        assertEquals("Quiz del Perú", ((TextView) activity.findViewById(R.id.txttipojuego)).getText().toString());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        activity.onBackPressed();
        assertWentHome(activity);
    }

    @Test
    public void aDestroyedScreenGetsNoAd() {
        f_2.noFill = true;
        ActivityController<ResultActivity> controller = open("juegouno", 3);
        // The screen is torn down first, so the ad passed in below arrives after destroy.
        controller.pause().stop().destroy();
        j90 ad = new j90(1);
        new ResultNativeAdListener(controller.get()).a(ad);
        assertTrue(ad.a.destroyed);
        assertEquals(0, ((FrameLayout) controller.get().findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}
