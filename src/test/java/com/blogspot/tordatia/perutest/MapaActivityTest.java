/*
 * Plays MapaActivity, the region map game, under Robolectric with the looper helpers from
 * MainActivityTest. Each round shows a map and four option buttons, one naming currentRegion.
 * After a pick, a 2500 ms idle passes the pause into the next round, and an unanswered round times
 * out within 20000 ms. The tests check score and lives, button colours, the help joker, ending
 * into ResultActivity and the back dialog.
 */
package com.blogspot.tordatia.perutest;

import static com.blogspot.tordatia.perutest.MainActivityTest.idle;
import static com.blogspot.tordatia.perutest.MainActivityTest.press;
import static com.blogspot.tordatia.perutest.MainActivityTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapaActivityTest {

    static MapaActivity openFromHome() {
        MapaActivity activity = StartTest.openFromHome(R.id.btnmapa, MapaActivity.class);
        idle(1000);
        return activity;
    }

    static List<Button> options(MapaActivity activity) {
        // Fixed button order. The help joker tests expect options 3 and 4 to be the ones it hides.
        return Arrays.asList(activity.option1Button, activity.option2Button,
                activity.option3Button, activity.option4Button);
    }

    static Button pick(MapaActivity activity, boolean right) {
        for (Button b : options(activity)) {
            // Clicks the first visible option whose text equals currentRegion exactly (right) or
            // differs from it (wrong), and returns it for colour checks.
            if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(activity.currentRegion) == right) {
                b.performClick();
                return b;
            }
        }
        throw new AssertionError();
    }

    /** Picks times rounds in a row, each followed by the next round. */
    static void pickTimes(MapaActivity activity, int times, boolean right) {
        for (int i = 0; i < times; i++) {
            pick(activity, right);
            idle(2500);
        }
    }

    @Test
    public void playsFromTheHomeScreen() {
        MapaActivity activity = openFromHome();
        // 24 regions in all: the region being asked is taken out of availableRegions, so 23 remain
        // in round 1 and 22 in round 2.
        assertEquals(24, activity.availableRegions.size() + 1);
        assertNotNull(shadowOf(activity.mapImage.getDrawable()));
        assertTrue(options(activity).stream().anyMatch(b -> b.getText().toString().equals(activity.currentRegion)));
        assertEquals("Mapa 1", activity.scoreText.getText().toString());
        pick(activity, true);
        assertEquals(1, activity.score);
        // A right pick scores one and fills capitalNameText with text that starts with the
        // region's name.
        assertTrue(activity.capitalNameText.getText().toString().startsWith(activity.currentRegion));
        idle(2500);
        assertEquals("Mapa 2", activity.scoreText.getText().toString());
        assertEquals(22, activity.availableRegions.size());
    }

    @Test
    public void aWrongPickOrTheTimerCostsALife() {
        MapaActivity activity = openFromHome();
        Button wrong = pick(activity, false);
        assertEquals(2, activity.lives);
        // After a wrong pick the chosen button turns red and the right one green, and all four
        // stay disabled until the next round.
        assertEquals(Color.RED, ((GradientDrawable) wrong.getBackground()).getColor().getDefaultColor());
        for (Button b : options(activity)) {
            assertFalse(b.isEnabled());
            if (b.getText().toString().equals(activity.currentRegion)) {
                assertEquals(Color.GREEN, ((GradientDrawable) b.getBackground()).getColor().getDefaultColor());
            }
        }
        idle(2500);
        assertEquals(View.INVISIBLE, activity.lifeIcon1.getVisibility());

        // Round 2 goes unanswered. 20000 ms runs out its timer for the second lost life, and the
        // pause after that brings round 3.
        idle(20000);
        assertEquals(1, activity.lives);
        idle(2500);
        assertEquals("Mapa 3", activity.scoreText.getText().toString());
    }

    @Test
    public void helpJokerLeavesTheRightRegionAndOneOther() {
        MapaActivity activity = openFromHome();
        // Four right picks make helpButton visible. Accepting it hides options 3 and 4 and leaves
        // currentRegion and otherRegion, two different regions, on options 1 and 2.
        pickTimes(activity, 4, true);
        assertEquals(View.VISIBLE, activity.helpButton.getVisibility());
        activity.helpButton.performClick();
        yes();
        assertEquals(View.GONE, activity.option3Button.getVisibility());
        assertEquals(View.GONE, activity.option4Button.getVisibility());
        List<String> left = Arrays.asList(activity.option1Button.getText().toString(),
                activity.option2Button.getText().toString());
        assertTrue(left.contains(activity.currentRegion));
        assertTrue(left.contains(activity.otherRegion));
        assertNotEquals(activity.currentRegion, activity.otherRegion);
    }

    @Test
    public void helpDeclinedAfterAnsweringLeavesOneTimer() {
        MapaActivity activity = openFromHome();
        pickTimes(activity, 4, true);
        // Declined while the answer shows, with 1.5 s left: no timer runs out on the answered one.
        idle(activity.timeLeftMillis - 1500);
        pick(activity, true);
        activity.helpButton.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        idle(2500);
        assertEquals(3, activity.lives);

        // Declined after the next round began behind the dialog: one timeout, one life.
        pick(activity, true);
        activity.helpButton.performClick();
        idle(2500);
        press(DialogInterface.BUTTON_NEGATIVE);
        // 20000 ms covers one round's timer, so exactly one life falls if only the new round's
        // countdown runs.
        idle(20000);
        assertEquals(2, activity.lives);
    }

    @Test
    public void endsIntoTheResultWhenLivesOrRegionsRunOut() {
        MapaActivity activity = openFromHome();
        // Three wrong picks from 3 lives end the game into ResultActivity with juegodos.
        pickTimes(activity, 3, false);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("juegodos", result.getStringExtra("tipodejuego"));
        assertTrue(activity.isFinishing());

        activity = openFromHome();
        // 24 right picks use up every region and end the game with a score of 24. The extra 1000
        // ms idle before each pick lets each new round settle.
        for (int i = 0; i < 24; i++) {
            idle(1000);
            pick(activity, true);
            idle(2500);
        }
        result = shadowOf(activity).getNextStartedActivity();
        assertEquals(24, result.getIntExtra("totalscore", -1));
    }

    @Test
    public void backAsksThenLeaves() {
        MapaActivity activity = openFromHome();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        yes();
        assertTrue(activity.isFinishing());
    }
}
