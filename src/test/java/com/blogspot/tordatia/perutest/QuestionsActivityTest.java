/*
 * Robolectric checks on the questions screen, opened through the home screen's button. With ads
 * on, the questions must come sorted, with five native ad rows spread among them. With f_2.noFill
 * set, only question rows appear and no ad is kept. A last test binds one row through
 * QuestionAdapter by hand to see how a null question is shown.
 */
package com.blogspot.tordatia.perutest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QaItem;
import app.quiz.QuestionAdapter;

import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.b.a.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    @After
    public void fill() {
        // noFill is static and shared by every test in the run, so a test that sets it would leave
        // the later tests without ads.
        f_2.noFill = false;
    }

    static QuestionsActivity openFromHome() {
        return StartTest.openFromHome(R.id.btnpreguntas, QuestionsActivity.class);
    }

    static ViewGroup rows(QuestionsActivity activity) {
        // With the RecyclerView class used here, the list's only child is the column that holds
        // every row, in item order.
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.recyclerQa)).getChildAt(0);
    }

    @Test
    public void listsSortedQuestionsWithAdsAmongThem() {
        QuestionsActivity activity = openFromHome();
        int questions = activity.questions.size();
        assertTrue(questions >= 10);
        for (int i = 1; i < questions; i++) {
            assertTrue(activity.questions.get(i - 1).question.compareTo(activity.questions.get(i).question) <= 0);
        }
        assertEquals(View.INVISIBLE, activity.loadingText.getVisibility());
        assertEquals(questions + 5, rows(activity).getChildCount());
        // Spread: one ad every size / ads + 1 rows, starting at the top.
        int offset = questions / 5 + 1;
        for (int i = 0; i < activity.listItems.size(); i++) {
            boolean ad = i % offset == 0 && i / offset < 5;
            assertEquals(ad, rows(activity).getChildAt(i) instanceof NativeAdView);
        }
        NativeAdView first = (NativeAdView) rows(activity).getChildAt(0);
        assertEquals("Anuncio 1", ((TextView) first.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, first.getPriceView().getVisibility());
        assertEquals(View.VISIBLE, first.getStarRatingView().getVisibility());
        // Row 0 is an ad, so the first question is expected in row 1.
        assertEquals(activity.questions.get(0).question,
                ((TextView) rows(activity).getChildAt(1).findViewById(R.id.txtq1)).getText().toString());
    }

    @Test
    public void failedAdsStillShowTheQuestions() {
        f_2.noFill = true;
        QuestionsActivity activity = openFromHome();
        assertEquals(View.INVISIBLE, activity.loadingText.getVisibility());
        assertEquals(activity.questions.size(), rows(activity).getChildCount());
        assertTrue(activity.nativeAds.isEmpty());
    }

    @Test
    public void aNullQuestionShowsAsText() {
        QuestionsActivity activity = openFromHome();
        List<Object> items = new ArrayList<>(Collections.singletonList(new QaItem(null, "Lima")));
        QuestionAdapter adapter = new QuestionAdapter(items);
        LinearLayout parent = new LinearLayout(activity);
        // Asks for the view type, creates the holder, then binds position 0, the same order the
        // list's showItems uses; the holder is never attached to parent.
        RecyclerView.y holder = adapter.d(parent, adapter.b(0));
        adapter.c(holder, 0);
        assertEquals("null", ((TextView) holder.itemView.findViewById(R.id.txtq1)).getText().toString());
        assertEquals("Lima", ((TextView) holder.itemView.findViewById(R.id.txta2)).getText().toString());
    }
}
