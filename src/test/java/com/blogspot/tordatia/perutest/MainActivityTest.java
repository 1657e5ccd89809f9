/*
 * Drives MainActivity, the Peru quiz, under Robolectric. A test opens the activity from the home
 * screen, puts a chosen question row into pendingQuestions, answers through the real buttons or
 * the typed-answer box, and advances the paused main looper to run the activity's delayed steps.
 * In these tests 3000 ms is enough to get past the pause after an answer, and 25000 ms outlasts a
 * question's countdown. idle, press and yes are shared with MapaActivityTest.
 */
package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Moves the main looper's clock forward and runs every posted task and timer due within
     * millis. Without it no delayed step of the activity happens in a test.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the quiz the way the home screen does. */
    static MainActivity openFromHome() {
        // Idles 1000 ms so that work posted at launch has run before a test reads the first
        // question.
        MainActivity activity = StartTest.openFromHome(R.id.btnquiz, MainActivity.class);
        idle(1000);
        return activity;
    }

    /** Shows the first question of the given kind ("jtruefalse", "jletras", or "" for choices). */
    static void show(MainActivity activity, String kind) {
        for (String[] row : activity.questionData) {
            // A row's index 3 holds its kind. Any kind other than jtruefalse or jletras counts as
            // multiple choice, which is what an empty kind selects.
            boolean choices = !row[3].equals("jtruefalse") && !row[3].equals("jletras");
            if (row[3].equals(kind) || (kind.isEmpty() && choices)) {
                // Replacing pendingQuestions with a copy of this one row makes loadNextQuestion
                // show it next, without touching questionData.
                activity.pendingQuestions.clear();
                activity.pendingQuestions.add(new ArrayList<>(Arrays.asList(row)));
                activity.loadNextQuestion();
                idle(1000);
                return;
            }
        }
        // Fails the test when questionData has no row of the requested kind.
        throw new AssertionError("no question of kind " + kind);
    }

    static Button buttonWith(MainActivity activity, boolean right) {
        for (Button b : new Button[] {activity.answerButton1, activity.answerButton2,
                activity.answerButton3, activity.answerButton4}) {
            // Hidden buttons are skipped, so a button removed by a joker or a two-choice question
            // is never returned. The comparison ignores case, as the activity's own check is
            // assumed to.
            if (b.getVisibility() == View.VISIBLE
                    && b.getText().toString().equalsIgnoreCase(activity.correctAnswer) == right) {
                return b;
            }
        }
        throw new AssertionError();
    }

    static void answer(MainActivity activity, boolean right) {
        // Letter questions have no answer buttons: the answer is typed and sent with
        // validateButton, with "X" as the wrong entry.
        if (activity.questionType.equalsIgnoreCase("jletras")) {
            activity.typedAnswerText.setText(right ? activity.correctAnswer : "X");
            activity.validateButton.performClick();
        } else {
            buttonWith(activity, right).performClick();
        }
    }

    /** Answers three multiple-choice questions in a row, each followed by the next one. */
    static void answerThreeTimes(MainActivity activity, boolean right) {
        for (int i = 0; i < 3; i++) {
            show(activity, "");
            answer(activity, right);
            // The 3000 ms idle ends the answer pause before the next show loads a new question.
            idle(3000);
        }
    }

    static void yes() {
        press(DialogInterface.BUTTON_POSITIVE);
    }

    static void press(int button) {
        // Clicks a button on the most recent AlertDialog and then drains the looper, so the
        // click's effects are done before the assertions.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsFromTheHomeScreen() {
        MainActivity activity = openFromHome();
        assertTrue(activity.questionFileName.startsWith("peruquiz"));
        assertEquals("Pregunta 1 de 100", activity.scoreText.getText().toString());
        // A right answer adds a point at once. After the 3000 ms pause the counter moves to
        // question 2 and lives are still at the starting 3.
        answer(activity, true);
        assertEquals(1, activity.score);
        idle(3000);
        assertEquals("Pregunta 2 de 100", activity.scoreText.getText().toString());
        assertEquals(3, activity.lives);
    }

    @Test
    public void scoresEachKindOfQuestion() {
        MainActivity activity = openFromHome();
        show(activity, "");
        assertEquals(4, Arrays.asList(activity.answerButton1, activity.answerButton2,
                activity.answerButton3, activity.answerButton4).stream()
                .filter(b -> b.getVisibility() == View.VISIBLE).count());
        // A wrong choice costs a life and shows Incorrecto at once, but the first life icon hides
        // only after the pause.
        Button wrong = buttonWith(activity, false);
        wrong.performClick();
        assertEquals(2, activity.lives);
        assertEquals("Incorrecto", activity.resultText.getText().toString());
        idle(3000);
        assertEquals(View.INVISIBLE, activity.life1Image.getVisibility());

        show(activity, "jtruefalse");
        // True/false questions hide the third button. A right answer shows the row's explanation
        // in correctAnswerText.
        assertEquals(View.GONE, activity.answerButton3.getVisibility());
        answer(activity, true);
        assertEquals(1, activity.score);
        assertEquals(activity.explanation, activity.correctAnswerText.getText().toString());
        idle(3000);

        show(activity, "jletras");
        assertEquals(View.VISIBLE, activity.letterTable.getVisibility());
        StringBuilder letters = new StringBuilder();
        // The ten letter buttons must together hold every character of the answer, otherwise the
        // word could not be typed with them.
        for (int id : new int[] {R.id.btnletra1, R.id.btnletra2, R.id.btnletra3, R.id.btnletra4,
                R.id.btnletra5, R.id.btnletra6, R.id.btnletra7, R.id.btnletra8, R.id.btnletra9,
                R.id.btnletra10}) {
            letters.append(((Button) activity.findViewById(id)).getText());
        }
        for (char c : activity.correctAnswer.toCharArray()) {
            assertTrue(letters.indexOf(String.valueOf(c)) >= 0);
        }
        // Typing two letters and then deleting one leaves only the first button's letter, so
        // delete removes the last letter typed.
        activity.letterButton1.performClick();
        activity.letterButton2.performClick();
        activity.deleteButton.performClick();
        assertEquals(letters.substring(0, 1), activity.typedAnswerText.getText().toString());
        // A wrong typed answer takes the second life, leaving 1, and reveals the right answer.
        answer(activity, false);
        assertEquals(1, activity.lives);
        assertEquals("Respuesta correcta: " + activity.correctAnswer,
                activity.correctAnswerText.getText().toString());
    }

    @Test
    public void acceptsBothSpellingsOfCuscoAndPeruano() {
        // Each pass sets a single-row questionData and rebuilds the list through
        // buildQuestionList, so loadNextQuestion shows that row. The typed spellings cuzco and
        // peruana must both be accepted, giving 2 points and no lives lost.
        MainActivity activity = openFromHome();
        for (String[] typed : new String[][] {{"CUSCO", "cuzco"}, {"PERUANO", "peruana"}}) {
            activity.questionData = new String[][] {{"?", typed[0], "", "jletras", ""}};
            activity.pendingQuestions.clear();
            activity.buildQuestionList();
            activity.loadNextQuestion();
            activity.typedAnswerText.setText(typed[1]);
            activity.validateButton.performClick();
            idle(3000);
        }
        assertEquals(2, activity.score);
        assertEquals(3, activity.lives);
    }

    @Test
    public void runningOutOfTimeCostsALifeOnce() {
        MainActivity activity = openFromHome();
        show(activity, "jletras");
        // The running countdown is cancelled before a new one starts at 25000 ms, so only one
        // timer can expire. When it does, it must cost exactly one life, move questionNumber to 2
        // and lock both answering and validateButton.
        activity.countDownTimer.cancel();
        activity.timeLeftMillis = 25000;
        activity.startCountdown();
        idle(25000);
        assertEquals("Se acabó el tiempo", activity.resultText.getText().toString());
        assertEquals(2, activity.lives);
        assertEquals(2, activity.questionNumber);
        assertFalse(activity.answerEnabled);
        assertFalse(activity.validateButton.isEnabled());
    }

    @Test
    public void jokersComeAfterThreeRightAnswersAndWork() {
        MainActivity activity = openFromHome();
        show(activity, "");
        // One wrong answer first, so there is a life for jokerButton2 to restore. After three
        // right answers the jokers appear. Restoring a life shows the life icon again and uses up
        // the joker.
        answer(activity, false);
        idle(3000);
        answerThreeTimes(activity, true);
        assertTrue(activity.jokerAvailable);
        assertEquals(View.VISIBLE, activity.jokerButton2.getVisibility());

        activity.jokerButton2.performClick();
        yes();
        assertEquals(3, activity.lives);
        assertEquals(View.VISIBLE, activity.life1Image.getVisibility());
        assertFalse(activity.jokerAvailable);

        idle(1000);
        // Three more right answers make a joker available again. jokerButton1 hides buttons 3 and
        // 4 and keeps the right answer on button 1 or 2.
        answerThreeTimes(activity, true);
        assertTrue(activity.jokerAvailable);
        show(activity, "");
        activity.jokerButton1.performClick();
        yes();
        assertEquals(View.GONE, activity.answerButton3.getVisibility());
        assertEquals(View.GONE, activity.answerButton4.getVisibility());
        assertTrue(activity.answerButton1.getText().toString().equals(activity.correctAnswer)
                || activity.answerButton2.getText().toString().equals(activity.correctAnswer));
    }

    @Test
    public void aJokerDeclinedAfterAnsweringLeavesOneTimer() {
        MainActivity activity = openFromHome();
        answerThreeTimes(activity, true);
        // Declined while the answer shows, with 2 s left: no timer runs out on the answered one.
        show(activity, "");
        // Stopping 2 s before the timeout means that any countdown still running on the answered
        // question would expire during the 3000 ms idle and take a life.
        idle(activity.timeLeftMillis - 2000);
        answer(activity, true);
        activity.jokerButton1.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        idle(3000);
        assertEquals(3, activity.lives);

        // Declined after the next question began behind the dialog: one timeout, one life.
        show(activity, "");
        answer(activity, true);
        activity.jokerButton1.performClick();
        idle(3000);
        press(DialogInterface.BUTTON_NEGATIVE);
        // 25000 ms outlasts one question timer, so lives fall from 3 to 2 only if the new
        // question's countdown is the only one running.
        idle(25000);
        assertEquals(2, activity.lives);
    }

    @Test
    public void endsIntoTheResultAtNoLivesOrAfterQuestionOneHundred() {
        MainActivity activity = openFromHome();
        // Three wrong answers from 3 lives end the game: ResultActivity starts with juegouno and
        // score 0, and the quiz finishes.
        answerThreeTimes(activity, false);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("juegouno", result.getStringExtra("tipodejuego"));
        assertEquals(0, result.getIntExtra("totalscore", -1));
        assertTrue(activity.isFinishing());

        activity = openFromHome();
        // With questionNumber at 100, one right answer ends the game after the pause, with a total
        // score of 1.
        activity.questionNumber = 100;
        show(activity, "");
        answer(activity, true);
        idle(3000);
        result = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("totalscore", -1));
    }

    @Test
    public void backAsksThenSavesTheRecordCappedAtOneHundred() {
        MainActivity activity = openFromHome();
        // Back only opens a dialog, and the activity keeps running until it is confirmed. The
        // record saved to testperu is capped, so 103 is stored as 100. A later score of 40 saved
        // directly leaves 100 in place.
        activity.score = 103;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        yes();
        assertTrue(activity.isFinishing());
        assertEquals(100, activity.getSharedPreferences("testperu", 0).getInt("finalrecord", 0));

        activity = openFromHome();
        activity.score = 40;
        MainActivity.saveFinalRecord(activity);
        assertEquals(100, activity.getSharedPreferences("testperu", 0).getInt("finalrecord", 0));
    }
}
