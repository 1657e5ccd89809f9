/*
 * Tests the Quechua section. QuechuaActivity's category buttons open QuechuarecyclerActivity word
 * lists, the fourth click waits on an interstitial unless none loaded, and QuechuaquizActivity
 * asks one question per category. Screens that the menu starts are built by hand from the intent
 * it recorded. noFill on f_2 is static and one test sets it, so fill resets it after every test to
 * keep it from carrying over.
 */
package com.blogspot.tordatia.perutest;

import static com.blogspot.tordatia.perutest.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quiz.WordDeck;

import d.c.b.b.a.f_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class QuechuaTest {

    @After
    public void fill() {
        f_2.noFill = false;
    }

    static QuechuaActivity openFromHome() {
        return StartTest.openFromHome(R.id.btnquechua, QuechuaActivity.class);
    }

    static ViewGroup rows(QuechuarecyclerActivity list) {
        // Reads the rows from the first child of recyclerView, a ViewGroup whose children are the
        // word rows.
        return (ViewGroup) list.recyclerView.getChildAt(0);
    }

    @Test
    public void aCategoryOpensItsWordList() {
        QuechuaActivity menu = openFromHome();
        menu.btnFood.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals("alimentos", intent.getStringExtra("categoria"));
        // Building the list from the menu's own intent passes the categoria extra as a real launch
        // would. The title is the capitalised category, and row 1 shows sara and maíz.
        QuechuarecyclerActivity list = Robolectric.buildActivity(QuechuarecyclerActivity.class, intent).setup().get();
        assertEquals("Alimentos", list.getTitle().toString());
        assertEquals(list.items.size(), rows(list).getChildCount());
        assertEquals("sara", ((TextView) rows(list).getChildAt(1).findViewById(R.id.txtpalabraq)).getText().toString());
        assertEquals("maíz", ((TextView) rows(list).getChildAt(1).findViewById(R.id.txtpalabraes)).getText().toString());
        // The home item finishes the list screen.
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void everyCategoryKeyHasWords() {
        QuechuaActivity menu = openFromHome();
        for (int i = 1; i <= 10; i++) {
            // Keys 1 to 10 each pass through openCategory and must open a list of at least five
            // rows. The category name serves as the failure message.
            menu.seleccion = i;
            menu.openCategory();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            QuechuarecyclerActivity list = Robolectric.buildActivity(QuechuarecyclerActivity.class, intent).setup().get();
            assertTrue(intent.getStringExtra("categoria"), rows(list).getChildCount() >= 5);
        }
    }

    @Test
    public void everyFourthClickGoesThroughTheInterstitial() {
        QuechuaActivity menu = openFromHome();
        for (int i = 0; i < 3; i++) {
            // Clicks 1 to 3 open their list at once. The fourth starts nothing until the looper
            // runs, then opens verbos and leaves interstitialAd null.
            menu.btnColors.performClick();
            assertEquals("colores", shadowOf(menu).getNextStartedActivity().getStringExtra("categoria"));
        }
        menu.btnVerbs.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle(100);
        assertEquals("verbos", shadowOf(menu).getNextStartedActivity().getStringExtra("categoria"));
        assertNull(menu.interstitialAd);
    }

    @Test
    public void withNoInterstitialTheFourthClickOpensAtOnce() {
        // With noFill set, the fourth click opens its list straight away. After four clicks plus
        // the quiz button, clickCount reads 0.
        f_2.noFill = true;
        QuechuaActivity menu = openFromHome();
        for (int i = 0; i < 4; i++) {
            menu.btnClothing.performClick();
            assertEquals("vestimenta", shadowOf(menu).getNextStartedActivity().getStringExtra("categoria"));
        }
        menu.btnQuizStart.performClick();
        assertEquals(QuechuaquizActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, menu.clickCount);
    }

    static QuechuaquizActivity openQuiz() {
        QuechuaActivity menu = openFromHome();
        menu.btnQuizStart.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Builds the quiz from the menu's intent, then idles 100 ms so that work posted at setup
        // has run.
        QuechuaquizActivity quiz = Robolectric.buildActivity(QuechuaquizActivity.class, intent).setup().get();
        idle(100);
        return quiz;
    }

    static void choose(QuechuaquizActivity quiz, boolean right) {
        for (android.widget.Button b : new android.widget.Button[] {quiz.res1Button, quiz.res2Button, quiz.res3Button}) {
            // Clicks the first of the three answer buttons whose text equals correctAnswer (right)
            // or differs from it (wrong). If none matches, nothing is clicked.
            if (b.getText().toString().equals(quiz.correctAnswer) == right) {
                b.performClick();
                return;
            }
        }
    }

    @Test
    public void aRoundAsksOneQuestionPerCategoryThenReplays() {
        QuechuaquizActivity quiz = openQuiz();
        java.util.Set<String> asked = new java.util.HashSet<>();
        // The check button grades on one click and moves on with the next, so questions 1 to 9
        // take two clicks and the tenth only one, which shows the result. The categories asked
        // must match WordDeck.categories exactly. Missing only the third gives 9 right and 1
        // wrong.
        for (int i = 1; i <= 10; i++) {
            assertEquals("Pregunta " + i, quiz.getTitle().toString());
            asked.add(quiz.currentCategory);
            choose(quiz, i != 3);
            quiz.checkButton.performClick();
            if (i < 10) {
                quiz.checkButton.performClick();
            }
        }
        assertEquals(java.util.Set.of(WordDeck.categories), asked);
        assertEquals(android.view.View.VISIBLE, quiz.resultLayout.getVisibility());
        assertEquals("9", quiz.goodText.getText().toString());
        assertEquals("1", quiz.badText.getText().toString());
        assertEquals("Jugar otra vez", quiz.checkButton.getText().toString());

        // Replay leaves the result visible until the looper runs. Then it restarts at Pregunta 1
        // with themes holding 9 entries.
        quiz.checkButton.performClick();
        assertEquals(android.view.View.VISIBLE, quiz.resultLayout.getVisibility());
        idle(100);
        assertEquals(android.view.View.GONE, quiz.resultLayout.getVisibility());
        assertEquals("Pregunta 1", quiz.getTitle().toString());
        assertEquals(9, quiz.themes.size());
    }

    @Test
    public void gradesTheChosenAnswer() {
        QuechuaquizActivity quiz = openQuiz();
        // A wrong choice shows Incorrecto and the right answer and counts in wrongCount. The next
        // click moves on, and a right choice then shows ¡Correcto! and counts in correctCount.
        choose(quiz, false);
        quiz.checkButton.performClick();
        assertEquals("Incorrecto", quiz.correctnessText.getText().toString());
        assertEquals("Respuesta correcta: " + quiz.correctAnswer, quiz.answerText.getText().toString());
        assertEquals(1, quiz.wrongCount);
        quiz.checkButton.performClick();
        choose(quiz, true);
        quiz.checkButton.performClick();
        assertEquals("¡Correcto!", quiz.correctnessText.getText().toString());
        assertEquals(1, quiz.correctCount);
    }
}
