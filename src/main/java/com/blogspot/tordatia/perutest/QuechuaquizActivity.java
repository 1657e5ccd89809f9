/*
 * Runs a three-choice quiz with one question for each entry in WordDeck.categories: loadQuestion
 * takes a random unused category from themes, picks a random question from that category in the
 * asset file, and puts its prompt and shuffled answers on the buttons. Picking an answer
 * highlights it and reveals the check button, whose press either grades the pick or advances
 * through loadQuestion and resetState; the answered and quizFinished flags decide which. When
 * themes is empty after grading, the score appears and the next press either calls c on a loaded
 * interstitial ad or calls restartQuiz. interstitialAd is set or cleared by
 * InterstitialLoadCallback.
 */
package com.blogspot.tordatia.perutest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b.k.k;

import com.google.android.gms.ads.AdView;

import app.quiz.QuechuaquizAdCallback;
import app.quiz.WordDeck;

import d.c.b.b.a.f_2;
import d.c.b.b.a.l;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuechuaquizActivity extends k {
    public Button res1Button;
    public Button res2Button;
    public Button res3Button;
    public Button checkButton;

    public GradientDrawable res1Background;
    public GradientDrawable res2Background;
    public GradientDrawable res3Background;
    public GradientDrawable checkBackground;

    /**
     * At most one of these is true at a time: each answer listener sets its own flag and clears
     * the other two, and resetState clears all three.
     */
    public boolean res1Selected = false;
    public boolean res2Selected = false;
    public boolean res3Selected = false;
    /**
     * True from grading the last question until the next check press, which then takes the replay
     * branch instead of grading.
     */
    public boolean quizFinished = false;

    public TextView correctnessText;
    public TextView answerText;
    public TextView questionText;

    /**
     * Holds the text of the picked button, compared case-insensitively with correctAnswer; the
     * check button stays hidden until a pick fills it.
     */
    public String selectedAnswer = "";

    /**
     * 0 means the next check press grades the pick, 1 means it loads the next question.
     */
    public int answered = 0;

    public String currentCategory;

    public View rootView;

    /**
     * Shown in the title through the numeropreguntaqz format string and raised by one before each
     * new question.
     */
    public int questionNumber = 1;
    public int correctCount = 0;
    public int wrongCount = 0;

    public LinearLayout resultLayout;
    public TextView goodText;
    public TextView badText;

    /**
     * The res1 text of the current question, set by loadQuestion and kept after the answers are
     * shuffled.
     */
    public String correctAnswer;

    public AdView adView;

    /**
     * Prepares the screen for a new question: buttons are enabled again, applyTheme moves WordDeck
     * to its next colors, the selection is cleared, and the result texts and check button are
     * hidden until a new pick. It needs the button backgrounds already assigned in onCreate, since
     * applyTheme recolors them.
     */
    public final void resetState() {
        res1Button.setEnabled(true);
        res2Button.setEnabled(true);
        res3Button.setEnabled(true);
        applyTheme();

        res1Selected = false;
        res2Selected = false;
        res3Selected = false;
        // Puts back the check label after it was switched to the next or replay text.
        checkButton.setText(getString(R.string.comprobarqz));
        answered = 0;
        selectedAnswer = "";
        correctnessText.setVisibility(View.INVISIBLE);
        checkButton.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.INVISIBLE);
    }

    /**
     * One row per question of the current category, in the order prompt, res1, res2, res3; rebuilt
     * on every loadQuestion.
     */
    public String[][] questions;
    /**
     * themes must not be empty, or get(0) throws IndexOutOfBoundsException, and the chosen
     * category must map to a non-empty array in the file: optJSONArray gives null for a missing
     * key, which fails at length(), and an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public final void loadQuestion() {
        // Shuffling and then taking index 0 picks a random remaining category, and removing it
        // means no category comes up twice before restartQuiz fills themes again.
        Collections.shuffle(themes);
        currentCategory = themes.get(0);
        themes.remove(0);
        try {
            InputStream is = getAssets().open("quechuapreguntas.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            JSONObject jobj = new JSONObject(json);
            JSONArray jsonArray = jobj.optJSONArray(currentCategory);

            // Four columns are fixed, so any other keys in a question object are ignored.
            questions = new String[jsonArray.length()][4];
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject question = jsonArray.getJSONObject(i);
                questions[i][0] = question.getString("pregunta");
                questions[i][1] = question.getString("res1");
                questions[i][2] = question.getString("res2");
                questions[i][3] = question.getString("res3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each row is copied into an ArrayList because the chosen one is then edited with remove
        // and shuffle, which a String[] row does not allow.
        for (String[] question : questions) {
            ArrayList<String> item = new ArrayList<>();
            item.add(question[0]);
            item.add(question[1]);
            item.add(question[2]);
            item.add(question[3]);

            allQuestions.add(item);
        }
        int numberOfQuestions = allQuestions.size();

        Random rand = new Random();
        // nextInt returns 0 to n-1, so a category with 5 questions yields an index from 0 to 4.
        int currentRandomQuestion = rand.nextInt(numberOfQuestions);

        ArrayList<String> oneQuestion = allQuestions.get(currentRandomQuestion);

        questionText.setText(oneQuestion.get(0));

        // The first answer in the data is the correct one
        correctAnswer = oneQuestion.get(1);
        // Dropping the prompt leaves only the three answers: [prompt, A, B, C] becomes [A, B, C]
        // with correctAnswer A. After the shuffle A can land on any button, so grading compares
        // text, not button position.
        oneQuestion.remove(0);

        Collections.shuffle(oneQuestion);

        res1Button.setText(oneQuestion.get(0));
        res2Button.setText(oneQuestion.get(1));
        res3Button.setText(oneQuestion.get(2));

        // Emptied so the next call starts fresh; without this, questions from earlier categories
        // would stay in the list and could be picked again.
        allQuestions.clear();
    }

    /**
     * Holds content only while loadQuestion runs; it is cleared at the end of each call.
     */
    public ArrayList<ArrayList<String>> allQuestions = new ArrayList<>();
    /**
     * Categories not yet asked in this round, filled from WordDeck.categories in onCreate and
     * restartQuiz; an empty list after grading marks the last question.
     */
    public ArrayList<String> themes = new ArrayList<>();

    /**
     * Null until InterstitialLoadCallback delivers an ad, and set back to null when a load fails;
     * the check button asks for a new load whenever it is null.
     */
    public d.c.b.b.a.b0.a interstitialAd;

    /**
     * No result is returned; the outcome reaches the activity only through
     * InterstitialLoadCallback, which stores or clears interstitialAd.
     */
    public void loadInterstitialAd() {
        // Load the interstitial ad with the ad unit ID from the string resources.
        d.c.b.b.a.b0.a.a(this, getString(R.string.interqz), new f_2(new f_2.a()),
                new InterstitialLoadCallback(this));
    }

    /**
     * Keeps a reference to the activity so the load result can be written back into its
     * interstitialAd field.
     */
    public static class InterstitialLoadCallback extends d.c.b.b.a.b0.b_2 {
        public final QuechuaquizActivity activity;

        public InterstitialLoadCallback(QuechuaquizActivity activity) {
            this.activity = activity;
        }

        // Called when the interstitial ad fails to load.
        @Override
        public void a(l loadAdError) {
            // Make sure to reset the interstitial ad to null so we know we need to load
            // another ad.
            activity.interstitialAd = null;
        }

        // Called when the interstitial ad is loaded.
        @Override
        public void b(Object ad) {
            // The result comes in as Object, so it is cast to the ad type before it is stored.
            d.c.b.b.a.b0.a loadedAd = (d.c.b.b.a.b0.a) ad;
            activity.interstitialAd = loadedAd;
            // Wraps this callback in a QuechuaquizAdCallback and passes that to the loaded ad.
            loadedAd.b(new QuechuaquizAdCallback(this));
        }
    }
    /**
     * Order matters here: the button backgrounds are read only after loadQuestion, and applyTheme
     * must come after them because it recolors those drawables; calling it earlier would hit null
     * fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quechuaquiz);

        adView = findViewById(R.id.adViewqz);
        adView.a(new f_2(new f_2.a()));

        res1Button = findViewById(R.id.btnRes1);
        res2Button = findViewById(R.id.btnRes2);
        res3Button = findViewById(R.id.btnRes3);
        checkButton = findViewById(R.id.btnCalificar);

        questionText = findViewById(R.id.txtPreguntaquechua);
        answerText = findViewById(R.id.txtRespuestaquechua);
        correctnessText = findViewById(R.id.txtCoInquechua);

        goodText = findViewById(R.id.txtbueno);
        badText = findViewById(R.id.txtmalo);

        rootView = findViewById(R.id.rootquechuaquiz);
        resultLayout = findViewById(R.id.linearesultado);

        // The title starts as question 1.
        setTitle(getString(R.string.numeropreguntaqz, questionNumber));

        // Each answer listener paints its own button green and the other two in the current
        // buttonColor, so choosing again before checking just moves the highlight.
        res1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res1Background.setColor(Color.GREEN);
                res2Background.setColor(Color.parseColor(WordDeck.buttonColor));
                res3Background.setColor(Color.parseColor(WordDeck.buttonColor));

                selectedAnswer = res1Button.getText().toString();
                res1Selected = true;
                res2Selected = false;
                res3Selected = false;

                checkButton.setVisibility(View.VISIBLE);

            }
        });

        res2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res2Background.setColor(Color.GREEN);
                res1Background.setColor(Color.parseColor(WordDeck.buttonColor));
                res3Background.setColor(Color.parseColor(WordDeck.buttonColor));

                selectedAnswer = res2Button.getText().toString();
                res1Selected = false;
                res2Selected = true;
                res3Selected = false;

                checkButton.setVisibility(View.VISIBLE);

            }
        });

        res3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res3Background.setColor(Color.GREEN);
                res1Background.setColor(Color.parseColor(WordDeck.buttonColor));
                res2Background.setColor(Color.parseColor(WordDeck.buttonColor));

                selectedAnswer = res3Button.getText().toString();
                res1Selected = false;
                res2Selected = false;
                res3Selected = true;

                checkButton.setVisibility(View.VISIBLE);
            }
        });

        // The same button does three jobs: replay when quizFinished, grade when answered is 0,
        // otherwise go to the next question.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any press while no ad is held starts a load, so an ad may be ready by the time
                // the replay press comes.
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }

                if(quizFinished){
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaquizActivity.this);
                    } else {
                        // With no ad loaded, the quiz restarts right away.
                        restartQuiz();
                    }
                    // Cleared on both paths so the following press is not treated as a replay
                    // again.
                    quizFinished = false;
                } else {
                    if (answered == 0) {
                        correctnessText.setVisibility(View.VISIBLE);
                        answerText.setVisibility(View.VISIBLE);
                        answerText.setText(String.format("%s %s", getString(R.string.rescorrectaquechua), correctAnswer));

                        // Case is ignored, so "Inti" and "inti" count as the same answer.
                        if (selectedAnswer.equalsIgnoreCase(correctAnswer)) {
                            correctnessText.setText(getString(R.string.correcto));
                            correctCount++;
                        } else {
                            wrongCount++;
                            correctnessText.setText(getString(R.string.incorrecto));
                            // VibratorManager exists from API 31 (S); older devices get the
                            // Vibrator service directly. Both paths vibrate for 100 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Use the VibratorManager (API 31+)
                                VibratorManager vibratorManager = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                                Vibrator vibrator = vibratorManager.getDefaultVibrator();
                                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                // Use the deprecated Vibrator service
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(100);
                            }
                        }

                        // Only the picked button is recolored. On a wrong pick, applyErrorTheme
                        // first paints all buttons dark red and then the picked one is set to RED;
                        // in the other order the RED would be painted over.
                        if (res1Selected) {
                            if (res1Button.getText().toString().equalsIgnoreCase(correctAnswer)) {
                                res1Background.setColor(Color.GREEN);
                            } else {
                                applyErrorTheme();
                                res1Background.setColor(Color.RED);
                            }
                        }
                        if (res2Selected) {
                            if (res2Button.getText().toString().equalsIgnoreCase(correctAnswer)) {
                                res2Background.setColor(Color.GREEN);
                            } else {
                                applyErrorTheme();
                                res2Background.setColor(Color.RED);
                            }
                        }
                        if (res3Selected) {
                            if (res3Button.getText().toString().equalsIgnoreCase(correctAnswer)) {
                                res3Background.setColor(Color.GREEN);
                            } else {
                                applyErrorTheme();
                                res3Background.setColor(Color.RED);
                            }
                        }
                        // Disabling the answers stops the pick from changing after it has been
                        // graded.
                        res1Button.setEnabled(false);
                        res2Button.setEnabled(false);
                        res3Button.setEnabled(false);

                        answered = 1;
                        checkButton.setText(getString(R.string.siguienteqz));

                        // An empty themes list means this question used the last category.
                        if (themes.isEmpty()) {
                            // Last question: show result
                            resultLayout.setVisibility(View.VISIBLE);
                            goodText.setText(String.valueOf(correctCount));
                            badText.setText(String.valueOf(wrongCount));
                            checkButton.setText(getString(R.string.textreplay));
                            // Mark that the quiz is finished
                            quizFinished = true;
                            // Reset so that after the replay the first press grades instead of
                            // advancing.
                            answered = 0;
                        }
                    } else {
                        // loadQuestion runs before resetState, so the new texts are in place when
                        // the buttons are enabled and recolored.
                        questionNumber++;
                        loadQuestion();
                        resetState();
                        setTitle(getString(R.string.numeropreguntaqz, questionNumber));
                    }
                }
            }
        });

        // Initialize categories list
        Collections.addAll(themes, WordDeck.categories);

        loadQuestion();

        // Now declare background drawables
        res1Background = (GradientDrawable) res1Button.getBackground();
        res2Background = (GradientDrawable) res2Button.getBackground();
        res3Background = (GradientDrawable) res3Button.getBackground();
        checkBackground = (GradientDrawable) checkButton.getBackground();

        // Apply the current theme colors
        applyTheme();

        loadInterstitialAd();
    }

    // Applies the current theme colors to the bars and views
    public final void applyTheme() {

        // Every call moves WordDeck on, so colors change with each question. backgroundColor
        // colors the bars and root view, and buttonColor colors the buttons. Both must be strings
        // that Color.parseColor accepts, or it throws IllegalArgumentException.
        WordDeck.nextColors();

        // Color the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists from API 21 (LOLLIPOP), and the bar color only shows when
            // the window draws the system bar backgrounds and is not translucent, so the flags are
            // changed first.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(WordDeck.backgroundColor));
        }

        // Set the action bar background color to match the status bar color
        c.b.k.b_2 actionBar = x();
        if (actionBar != null) {
            actionBar.j(true);
            actionBar.h(new ColorDrawable(Color.parseColor(WordDeck.backgroundColor)));
        }

        // These drawables are the buttons' own backgrounds, cast in onCreate; setting their color
        // changes what the buttons show.
        res1Background.setColor(Color.parseColor(WordDeck.buttonColor));
        res2Background.setColor(Color.parseColor(WordDeck.buttonColor));
        res3Background.setColor(Color.parseColor(WordDeck.buttonColor));
        checkBackground.setColor(Color.parseColor(WordDeck.buttonColor));
        rootView.setBackgroundColor(Color.parseColor(WordDeck.backgroundColor));

    }
    /**
     * The replay press only comes after themes has become empty, so addAll refills it with exactly
     * the full category list. The score counters and question number start over, and the result
     * panel is hidden again.
     */
    public final void restartQuiz() {
        // Reset counters and UI
        questionNumber = 1;
        correctCount = 0;
        wrongCount = 0;

        // Reload questions
        Collections.addAll(themes, WordDeck.categories);

        loadQuestion();

        resetState();
        setTitle(getString(R.string.numeropreguntaqz, questionNumber));
        // Hide result layout
        resultLayout.setVisibility(View.GONE);
    }
    /**
     * Uses fixed reds and leaves WordDeck as it is; the red lasts until the next resetState calls
     * applyTheme.
     */
    public final void applyErrorTheme() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#F44336"));
        }

        // Set the action bar background color to match the status bar color
        c.b.k.b_2 actionBar = x();
        if (actionBar != null) {
            actionBar.j(true);
            actionBar.h(new ColorDrawable(Color.parseColor("#F44336")));
        }

        res1Background.setColor(Color.parseColor("#D32F2F"));
        res2Background.setColor(Color.parseColor("#D32F2F"));
        res3Background.setColor(Color.parseColor("#D32F2F"));
        checkBackground.setColor(Color.parseColor("#D32F2F"));
        rootView.setBackgroundColor(Color.parseColor("#F44336"));
    }

    /**
     * The home (up) item closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
