package com.blogspot.tordatia.perutest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.k;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;
import d.c.b.b.a.l;
import d.c.b.b.a.o;
import d.c.b.b.a.g0.b_2;
import d.c.b.b.a.g0.c_2;

import app.quiz.EnableMainButtonsTask;
import app.quiz.WordDeck;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The quiz screen. It picks one of two question files, serves random questions with a 25 s timer
 * and three lives, offers two jokers after correct streaks, and ends after 100 questions or when
 * lives run out.
 */
public class MainActivity extends k {
    // --- Referencias a la interfaz de usuario ---
    public View rootView; // Vista raíz del layout para poder cambiar el fondo dinámicamente
    public TextView timeText, questionText, scoreText, typedAnswerText, correctAnswerText, resultText;
    public ImageView life1Image, life2Image, life3Image;

    public Button answerButton1, answerButton2, answerButton3, answerButton4;
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5;
    public Button letterButton6, letterButton7, letterButton8, letterButton9, letterButton10;

    public Button deleteButton, validateButton, jokerButton2, jokerButton1;
    public TableLayout letterTable;
    public ProgressBar timeProgressBar;

    // --- Fondos de cada botón ---
    public GradientDrawable answerButton1Background, answerButton2Background;
    public GradientDrawable answerButton3Background, answerButton4Background;
    public GradientDrawable clickedButtonBackground, validateButtonBackground;
    public GradientDrawable deleteButtonBackground, jokerButton1Background, jokerButton2Background;
    public GradientDrawable letterButton1Background, letterButton2Background, letterButton3Background;
    public GradientDrawable letterButton4Background, letterButton5Background, letterButton6Background;
    public GradientDrawable letterButton7Background, letterButton8Background, letterButton9Background, letterButton10Background;

    // --- Variables de estado del juego ---
    public CountDownTimer countDownTimer;
    public Animation blinkAnimation;
    /**
     * This also carries the remaining time across pauses and dialogs, because onTick keeps it
     * current.
     */
    public long timeLeftMillis = 25000; // 25 segundos límite por pregunta

    public String correctAnswer, questionType, currentWord, explanation;
    public String questionFileName; // El archivo aleatorio elegido al abrir la app
    public String[][] questionData; // Matriz que almacena todas las preguntas leídas del JSON

    public boolean extraLifeAvailable = false;     // true cuando el jugador gana una vida extra
    public boolean jokerAvailable = false;          // true cuando el jugador gana el comodín
    public boolean answerEnabled = true;            // false si se agota el tiempo sin responder

    public int lives = 3;          // Vidas disponibles del jugador
    public int score = 0;          // Puntaje acumulado
    public int correctStreak = 0;  // Respuestas correctas seguidas (para otorgar comodín)
    public int lifeStreak = 0;     // Respuestas correctas seguidas (para otorgar vida extra)
    public int adStatus = 0;       // 0 = anuncio no cargado, 1 = listo
    public int revivalType = 0;    // 0 = ninguno, 1 = vida extra, 2 = dos respuestas
    public int answered = 0;       // 0 = sin responder, 1 = ya respondió
    public int videoOfferPending = 0; // 1 = se está mostrando el diálogo de video
    public int questionNumber = 1; // Número de pregunta actual (máximo 100)

    public b_2 rewardedAd; // Referencia al anuncio de video con recompensa

    // --- Listas ---
    // Banco de preguntas disponibles en ronda actual (se rellena desde questionData)
    public ArrayList<ArrayList<String>> pendingQuestions = new ArrayList<>();

    // Pool temporal de letras baraja usado para el juego de adivinar palabras
    public ArrayList<String> letterPool = new ArrayList<>();

    // Handler para programar la transición a la siguiente pregunta con delay
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This runs 3 s after each answer or timeout and sets up the next question. Its steps depend
     * on their order: the question is loaded before the theme is applied, and the timer starts
     * before answering is re-enabled.
     */
    public final Runnable nextQuestionTask = new Runnable() {
        @Override
        public void run() {
            // answered goes back to 0 so that a pause from here on restarts the countdown in
            // onResume instead of scheduling yet another question. questionNumber starts at 1 and
            // rises once per answer or timeout, so at most 100 questions are played. Reaching 101,
            // or having no lives left, ends the game.
            answered = 0; // Reiniciar estado de respuesta para la nueva pregunta

            // Verificar si aún hay preguntas y vidas disponibles
            if (questionNumber < 101 && lives > 0) {

                // Actualizar el ícono de vidas en pantalla según las vidas restantes
                if (lives == 2) life1Image.setVisibility(View.INVISIBLE); // Primera vida perdida
                // Hearts are hidden as lives drop. life3Image is never hidden, because at 0 lives
                // the game goes to the result screen instead.
                if (lives == 1) life2Image.setVisibility(View.INVISIBLE); // Segunda vida perdida

                // Preparar el anuncio de video si aún no está cargado
                if (adStatus == 0) {
                    // adStatus becomes 1 only after the load callback has stored rewardedAd. Until
                    // then another load is requested at every question.
                    if (rewardedAd != null) adStatus = 1;
                    else loadRewardedAd();
                }

                // Ofrecer comodín tras 3 respuestas correctas seguidas (solo si el anuncio está listo)
                if (adStatus == 1 && correctStreak >= 3) {
                    // Both joker offers require adStatus 1. correctStreak resets when the offer is
                    // made, but jokerAvailable stays true until showRewardedAd consumes it.
                    correctStreak = 0;
                    jokerAvailable = true;
                    jokerButton1.setVisibility(View.VISIBLE);
                }

                // Ofrecer vida extra tras 3 respuestas correctas seguidas (solo si tiene menos de 3 vidas)
                if (adStatus == 1 && lifeStreak >= 3 && lives <= 2) {
                    // The extra life is offered only while at least one heart is missing, so this
                    // route never pushes lives above 3.
                    lifeStreak = 0;
                    extraLifeAvailable = true;
                    jokerButton2.setVisibility(View.VISIBLE);
                }

                // Actualizar texto del puntaje con el número de pregunta actual
                scoreText.setText(getString(R.string.puntaje, questionNumber));

                // Detener todas las animaciones de los botones antes de empezar la nueva pregunta
                answerButton1.clearAnimation();
                answerButton2.clearAnimation();
                answerButton3.clearAnimation();
                answerButton4.clearAnimation();
                validateButton.clearAnimation();

                loadNextQuestion();                // Cargar el texto y opciones de la siguiente pregunta
                timeLeftMillis = 25000;            // Reiniciar el tiempo límite a 25 segundos
                // 25,000 ms / 1000 = 25, and 25 % 60 = 25, so the bar counts down from 25 in whole
                // seconds.
                int segundos = (int) (timeLeftMillis / 1000) % 60; // Convertir milisegundos a segundos
                timeProgressBar.setMax(segundos);          // Fijar el máximo de la barra de tiempo
                updateTimerDisplay();                      // Mostrar el tiempo inicial en pantalla
                // This has to run after the previous answer's feedback. It repaints the
                // background, the status bar and every button, which undoes the red and green set
                // by checkAnswer and showAnswerFeedback.
                applyTheme();                              // Aplicar el color de fondo y botones según el tema activo

                // Restablecer la transparencia de todos los elementos clave a invisible (para animación de entrada)
                ArrayList<View> vistas = new ArrayList<>();
                vistas.add(findViewById(R.id.btanswer1));
                vistas.add(findViewById(R.id.btanswer2));
                vistas.add(findViewById(R.id.btanswer3));
                vistas.add(findViewById(R.id.btanswer4));
                vistas.add(findViewById(R.id.txtquestion));
                vistas.add(findViewById(R.id.btcomodin2));
                vistas.add(findViewById(R.id.btcomodin1));
                vistas.add(findViewById(R.id.tablelayoutletras));

                // Alpha is reset before animating so that every question fades in from
                // transparent, even when a view was already fully visible.
                for (View vista : vistas) vista.setAlpha(0f); // Todos empiezan invisibles

                // Animar la aparición de cada elemento con fade-in de 1.5 segundos
                for (View vista : vistas) {
                    // The fade-in lasts 1500 ms, and the task posted below fires at 1000 ms,
                    // before the fade ends.
                    vista.animate().alpha(1f).setDuration(1500).start();
                }

                // Tras 1 segundo, habilitar los botones (después de la animación de entrada)
                new Handler(Looper.getMainLooper()).postDelayed(
                        new EnableMainButtonsTask(MainActivity.this), 1000);

                startCountdown();           // Iniciar el contador regresivo
                answerEnabled = true;       // Permitir responder la nueva pregunta

                // Mostrar botones de comodín si fueron otorgados anteriormente
                if (jokerAvailable) jokerButton1.setVisibility(View.VISIBLE);
                if (extraLifeAvailable) jokerButton2.setVisibility(View.VISIBLE);

                // Ocultar el comodín de respuesta en preguntas de verdadero/falso y de letras
                if (questionType.equalsIgnoreCase("jtruefalse")) jokerButton1.setVisibility(View.GONE);
                // These hides come after the re-show lines above, so they win for "jtruefalse" and
                // "jletras". jokerAvailable itself stays true for later questions.
                if (questionType.equalsIgnoreCase("jletras")) jokerButton1.setVisibility(View.GONE);

                // Limpiar los campos de texto de respuesta anterior
                typedAnswerText.setText("");
                correctAnswerText.setText("");
                resultText.setText("");
            } else {
                openResultActivity(); // Sin preguntas o sin vidas: ir a la pantalla de resultados
            }
        }
    };

    // Guardar el puntaje como récord final si supera al guardado (tope: 100)
    public static void saveFinalRecord(MainActivity activity) {
        // The record is written only when it beats the stored value, and it is capped at 100.
        // Example: a score of 103 over a stored 80 saves 100. The value lives under "finalrecord"
        // in the private "testperu" preferences.
        SharedPreferences prefs = activity.getSharedPreferences("testperu", MODE_PRIVATE);
        int final_record = prefs.getInt("finalrecord", 0);
        if (activity.score > final_record) {
            int score = activity.score;
            if (score >= 100) score = 100;
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("finalrecord", score);
            editor.apply();
        }
    }

    // =========================================================
    // AYUDAS VISUALES
    // =========================================================

    // Muestra el resultado de la respuesta: colorea los botones según corrección y cancela la animación
    public final void showAnswerFeedback() {
        // All answer inputs are disabled first, so a second tap cannot score the same question
        // again.
        answerButton1.setEnabled(false);
        answerButton2.setEnabled(false);
        answerButton3.setEnabled(false);
        answerButton4.setEnabled(false);
        validateButton.setEnabled(false);

        // Only "jletras" answers are scored in this method. Multiple-choice and true/false answers
        // were already scored in checkAnswer, so the else branch only highlights.
        if (questionType.equalsIgnoreCase("jletras")) {
            boolean showFeminineForm = false;

            // Tolerancia ortográfica: aceptar 'Cusco' y 'Cuzco' como válidas
            if (correctAnswer.equalsIgnoreCase("cusco")) {
                String mias = typedAnswerText.getText().toString();
                // Rewriting the typed text lets the ordinary equalsIgnoreCase checks below accept
                // the alternative spelling. correctAnswer itself never changes.
                if (mias.equalsIgnoreCase("cusco") || mias.equalsIgnoreCase("cuzco")) {
                    // Reemplazar con la palabra exacta para que coincida con correctAnswer
                    typedAnswerText.setText("CUSCO");
                }
            }

            // Tolerancia: aceptar "peruano" o "peruana" para la respuesta "peruano"
            if (correctAnswer.equalsIgnoreCase("peruano")) {
                String miRespuesta = typedAnswerText.getText().toString();
                if (miRespuesta.equalsIgnoreCase("peruano") || miRespuesta.equalsIgnoreCase("peruana")) {
                    typedAnswerText.setText("PERUANO");
                    // Set only by the "peruano" tolerance match, it selects the "-na" wording below.
                    showFeminineForm = true;
                }
            }

            // Comparar la respuesta ingresada con la correcta (case-insensitive)
            if (answerEnabled) {
                // When the timer ran out, onFinish already took a life, reset the streaks and set
                // answerEnabled to false. Skipping the scoring here keeps that penalty from being
                // applied twice. For "jletras" this is the only place a typed answer is scored,
                // because the validate button itself does not score.
                if (typedAnswerText.getText().toString().equalsIgnoreCase(correctAnswer)) {
                    resultText.setText(getString(R.string.correcto));
                    score++;
                    correctStreak++;
                    lifeStreak++;
                } else {
                    resultText.setText(getString(R.string.incorrecto));
                    lives--;
                    correctStreak = 0;
                    lifeStreak = 0;
                }
            }

            // Mostrar la respuesta correcta en pantalla (con "-na" si aplica tolerancia)
            correctAnswerText.setVisibility(View.VISIBLE);
            if (showFeminineForm) {
                // Mostrar también la variante femenina "-na"
                correctAnswerText.setText(
                        String.format("%s %s -na", getString(R.string.respuestacorrecta), correctAnswer));
            } else {
                correctAnswerText.setText(
                        String.format("%s %s", getString(R.string.respuestacorrecta), correctAnswer));
            }

            // Colorear el botón de validar según el acierto
            if (typedAnswerText.getText().toString().equalsIgnoreCase(correctAnswer))
                validateButtonBackground.setColor(Color.GREEN);
            else
                validateButtonBackground.setColor(Color.RED);

            validateButton.startAnimation(blinkAnimation); // Animar la respuesta

        } else {
            // Para preguntas de opción múltiple: iluminar y animar solo el botón correcto
            if (answerButton1.getText().toString().equalsIgnoreCase(correctAnswer)) {
                // Every button whose text equals correctAnswer, ignoring case, turns green and
                // blinks. The blink lasts until nextQuestionTask clears it.
                answerButton1Background.setColor(Color.GREEN);
                answerButton1.startAnimation(blinkAnimation);
            }
            if (answerButton2.getText().toString().equalsIgnoreCase(correctAnswer)) {
                answerButton2Background.setColor(Color.GREEN);
                answerButton2.startAnimation(blinkAnimation);
            }
            if (answerButton3.getText().toString().equalsIgnoreCase(correctAnswer)) {
                answerButton3Background.setColor(Color.GREEN);
                answerButton3.startAnimation(blinkAnimation);
            }
            if (answerButton4.getText().toString().equalsIgnoreCase(correctAnswer)) {
                answerButton4Background.setColor(Color.GREEN);
                answerButton4.startAnimation(blinkAnimation);
            }
        }
    }

    // =========================================================
    // CARGA DE LA SIGUIENTE PREGUNTA
    // =========================================================

    // Carga y muestra la siguiente pregunta aleatoria de la ronda actual
    public final void loadNextQuestion() {
        // Elegir una pregunta al azar de las pendientes
        int randomIndex = new Random().nextInt(pendingQuestions.size());
        // pendingQuestions must not be empty, because nextInt(0) throws IllegalArgumentException.
        // The rebuild at the end of this method keeps it filled as long as questionData has at
        // least one row.
        ArrayList<String> selectedQuestion = pendingQuestions.get(randomIndex); // [texto, resCorrecta, r2, r3, r4]

        questionText.setText(selectedQuestion.get(0));       // El texto de la pregunta
        correctAnswer = selectedQuestion.get(1);             // La respuesta correcta
        // Field 3 does double duty. For "jtruefalse" and "jletras" rows it names the question
        // type. For any other row it is the third answer option, and that row falls through to the
        // multiple-choice branch below.
        questionType = selectedQuestion.get(3);              // Tipo de pregunta (jtruefalse, jletras o varios)
        // Field 4 is the explanation only for the two special types. For multiple-choice rows it
        // is the fourth option.
        explanation = selectedQuestion.get(4);               // Explicación (si existe)

        if (questionType.equalsIgnoreCase("jtruefalse")) {
            // Pregunta verdadero/falso: mostrar solo 2 botones
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.verdadero));
            options.add(getString(R.string.falso));
            Collections.shuffle(options); // Aleatorizar cuál va en qué botón

            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton1.setText(options.get(0));
            answerButton2.setText(options.get(1));

            answerButton3.setVisibility(View.GONE);
            answerButton4.setVisibility(View.GONE);
            typedAnswerText.setVisibility(View.GONE);          // Ocultar campo de escritura libre
            // For true/false questions, this text later shows the explanation set in checkAnswer
            // or onFinish.
            correctAnswerText.setVisibility(View.VISIBLE);     // Mostrar hueco de explicación
            letterTable.setVisibility(View.GONE);              // Ocultar tabla de letras

        } else if (questionType.equalsIgnoreCase("jletras")) {
            // Pregunta de letras: llenar la tabla con 10 letras aleatorias (la respuesta + letras extra)
            answerButton1.setVisibility(View.GONE);
            answerButton2.setVisibility(View.GONE);
            answerButton3.setVisibility(View.GONE);
            answerButton4.setVisibility(View.GONE);
            correctAnswerText.setVisibility(View.VISIBLE);
            typedAnswerText.setVisibility(View.VISIBLE);
            letterTable.setVisibility(View.VISIBLE);

            // Generar 10 letras aleatorias: completar la palabra correcta con letras sobrantes
            StringBuilder randomLetters = new StringBuilder();
            char[] alphabet = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ".toCharArray(); // Incluye Ñ
            Random rand = new Random();
            // The alphabet has 27 characters including Ñ, so nextInt yields indexes 0..26.
            for (int i = 0; i < 10; i++) randomLetters.append(alphabet[rand.nextInt(alphabet.length)]); // 27 letras con Ñ

            // Combinar la respuesta correcta con letras aleatorias para cubrir 10 slots
            currentWord = correctAnswer + randomLetters.substring(0, randomLetters.length() - correctAnswer.length());

            // Llenar el pool de letras con las 10 letras generadas y baraja aleatoriamente
            char[] letters = currentWord.toCharArray();
            // currentWord above is the answer padded with random letters to exactly 10 characters.
            // Example: "CUSCO" (5 letters) keeps the first 10 - 5 = 5 random letters. The answer
            // must be at most 10 characters long. A longer one gives a negative end index, and
            // substring throws StringIndexOutOfBoundsException.
            for (int j = 0; j < 10; j++) {
                letterPool.add(String.valueOf(letters[j]));
            }

            Collections.shuffle(letterPool);
            letterButton1.setText(letterPool.get(0));
            letterButton2.setText(letterPool.get(1));
            letterButton3.setText(letterPool.get(2));
            letterButton4.setText(letterPool.get(3));
            letterButton5.setText(letterPool.get(4));
            letterButton6.setText(letterPool.get(5));
            letterButton7.setText(letterPool.get(6));
            letterButton8.setText(letterPool.get(7));
            letterButton9.setText(letterPool.get(8));
            letterButton10.setText(letterPool.get(9));

            // letterPool is a field, so it must be emptied here. Otherwise the next "jletras"
            // question would add 10 more entries, and get(0..9) could show leftovers from this
            // one.
            letterPool.clear(); // Vaciar el pool para la siguiente pregunta

        } else {
            // Pregunta de opción múltiple: mostrar 4 botones con las respuestas barajadas
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
            // remove(0) leaves the four options [res1, res2, res3, res4]. Changing this list does
            // no harm: it is removed from pendingQuestions below, and buildQuestionList always
            // creates fresh lists.
            selectedQuestion.remove(0); // Quitar el texto de la pregunta, dejar solo las 4 opciones
            Collections.shuffle(selectedQuestion); // Mezclar las respuestas
            answerButton1.setText(selectedQuestion.get(0));
            answerButton2.setText(selectedQuestion.get(1));
            answerButton3.setText(selectedQuestion.get(2));
            answerButton4.setText(selectedQuestion.get(3));
            correctAnswerText.setVisibility(View.GONE);
            typedAnswerText.setVisibility(View.GONE);
            letterTable.setVisibility(View.GONE);
        }

        // The row is removed by the index chosen at the top, so questions do not repeat until
        // every row has been used. Right after a rebuild, the question just shown can come up
        // again.
        pendingQuestions.remove(randomIndex); // Remover la pregunta ya usada

        // Cuando se agotaron todas las preguntas, reconstruir el banco para una nueva ronda
        if (pendingQuestions.isEmpty()) buildQuestionList();
    }

    // =========================================================
    // CARGA DE ANUNCIO DE VIDEO
    // =========================================================

    // Solicita y prepara un anuncio de video con recompensa en segundo plano
    public void loadRewardedAd() {
        f_2 adRequest = new f_2(new f_2.a());
        // Callback a clears rewardedAd, and callback b stores the loaded object. nextQuestionTask
        // later reads that field to set adStatus.
        b_2.a(
                this,
                getString(R.string.videobonificado),
                adRequest,
                new c_2() {
                    @Override
                    public void a(l loadAdError) {
                        // Error al cargar: marcar como no disponible
                        rewardedAd = null;
                    }
                    @Override
                    public void b(Object ad) {
                        // Anuncio listo para mostrar
                        rewardedAd = (b_2) ad;
                    }
                });
    }

    // =========================================================
    // VALIDAR RESPUESTA (BOTONES DE OPCIÓN MÚLTIPLE Y V/F)
    // =========================================================

    // Verificar la respuesta seleccionada por el usuario
    public void checkAnswer(View view) {
        Button clickedButton = findViewById(view.getId());
        String userAnswer = clickedButton.getText().toString();
        // This is the same drawable object as the matching answerButtonNBackground, so coloring it
        // repaints the clicked button.
        clickedButtonBackground = (GradientDrawable) clickedButton.getBackground();
        countDownTimer.cancel(); // Pausar el temporizador mientras se valida
        answered = 1;
        // The counter is raised here, before nextQuestionTask tests it against 101.
        questionNumber++;

        if (questionType.equalsIgnoreCase("jtruefalse")) {
            correctAnswerText.setText(explanation); // Para V/F, mostrar la explicación
        }

        if (userAnswer.equalsIgnoreCase(correctAnswer)) {
            // RESPUESTA CORRECTA: sumar puntaje y rachas
            resultText.setText(getString(R.string.correcto));
            score++;
            correctStreak++;
            lifeStreak++;

        } else {
            // RESPUESTA INCORRECTA: poner la barra del sistema en rojo, colorear todos los botones en rojo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor needs API 21. It takes effect only with the translucent-status
                // flag cleared and the draws-system-bar-backgrounds flag set.
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#F44336")); // Rojo
            }
            rootView.setBackgroundColor(Color.parseColor("#F44336")); // Fondo rojo completo
            // Poner todos los botones en rojo oscuro para señalar el error
            answerButton1Background.setColor(Color.parseColor("#D32F2F"));
            answerButton2Background.setColor(Color.parseColor("#D32F2F"));
            answerButton3Background.setColor(Color.parseColor("#D32F2F"));
            answerButton4Background.setColor(Color.parseColor("#D32F2F"));
            jokerButton1Background.setColor(Color.parseColor("#D32F2F"));
            jokerButton2Background.setColor(Color.parseColor("#D32F2F"));
            letterButton1Background.setColor(Color.parseColor("#D32F2F"));
            letterButton2Background.setColor(Color.parseColor("#D32F2F"));
            letterButton3Background.setColor(Color.parseColor("#D32F2F"));
            letterButton4Background.setColor(Color.parseColor("#D32F2F"));
            letterButton5Background.setColor(Color.parseColor("#D32F2F"));
            letterButton6Background.setColor(Color.parseColor("#D32F2F"));
            letterButton7Background.setColor(Color.parseColor("#D32F2F"));
            letterButton8Background.setColor(Color.parseColor("#D32F2F"));
            letterButton9Background.setColor(Color.parseColor("#D32F2F"));
            letterButton10Background.setColor(Color.parseColor("#D32F2F"));
            validateButtonBackground.setColor(Color.parseColor("#D32F2F"));
            deleteButtonBackground.setColor(Color.parseColor("#D32F2F"));

            // Vibrar el dispositivo como señal de error
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // VibratorManager exists from API 31 on, and older devices use the deprecated
                // Vibrator. Both paths give a single 100 ms pulse and need the VIBRATE permission.
                VibratorManager vibratorManager = (VibratorManager) getSystemService(VIBRATOR_MANAGER_SERVICE);
                vibratorManager.getDefaultVibrator().vibrate(
                        VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                @SuppressWarnings("deprecation")
                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                v.vibrate(100);
            }

            // This is set after the dark red above, so the tapped button stands out.
            // showAnswerFeedback then turns the correct button green.
            clickedButtonBackground.setColor(Color.RED); // El botón presionado en rojo
            resultText.setText(getString(R.string.incorrecto));
            lives--;
            correctStreak = 0;
            lifeStreak = 0;
        }

        showAnswerFeedback();          // Mostrar la respuesta correcta animada
        if (answered == 1) scheduleNextQuestion(); // Programar la siguiente pregunta
    }

    // =========================================================
    // CICLO DE VIDA DE LA ACTIVIDAD
    // =========================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Inicializar y cargar el banner publicitario
        AdView mAdView = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a());
        mAdView.a(adRequest);

        if (x() != null) {
            x().e(); // Ocultar la barra de título por panel completo
        }

        // Elegir aleatoriamente entre los dos archivos de preguntas del país
        Random random = new Random();
        // Each launch has a 50/50 chance of picking either asset. Both files must follow the same
        // "peru" layout.
        if (random.nextInt(2) == 0) questionFileName = "peruquizuno.json";
        else questionFileName = "peruquizdos.json";

        // Vincular todos los elementos visuales con sus IDs del layout XML
        rootView = findViewById(R.id.rootmain);
        timeText = findViewById(R.id.txttime);
        questionText = findViewById(R.id.txtquestion);
        scoreText = findViewById(R.id.txtscore);
        typedAnswerText = findViewById(R.id.txtsegundarespuesta);
        correctAnswerText = findViewById(R.id.txtercerarespuesta);
        resultText = findViewById(R.id.txtcorrectoinco);

        life1Image = findViewById(R.id.ivcorazon1);
        life2Image = findViewById(R.id.ivcorazon2);
        life3Image = findViewById(R.id.ivcorazon3);
        answerButton1 = findViewById(R.id.btanswer1);
        answerButton2 = findViewById(R.id.btanswer2);
        answerButton3 = findViewById(R.id.btanswer3);
        answerButton4 = findViewById(R.id.btanswer4);
        letterButton1 = findViewById(R.id.btnletra1);
        letterButton2 = findViewById(R.id.btnletra2);
        letterButton3 = findViewById(R.id.btnletra3);
        letterButton4 = findViewById(R.id.btnletra4);
        letterButton5 = findViewById(R.id.btnletra5);
        letterButton6 = findViewById(R.id.btnletra6);                           
        letterButton7 = findViewById(R.id.btnletra7);
        letterButton8 = findViewById(R.id.btnletra8);
        letterButton9 = findViewById(R.id.btnletra9);
        letterButton10 = findViewById(R.id.btnletra10);
        deleteButton = findViewById(R.id.btnborrar);
        validateButton = findViewById(R.id.btnvalidar);
        jokerButton2 = findViewById(R.id.btcomodin2);
        // OR-ing in the underline flag keeps the paint flags the button already had.
        jokerButton2.setPaintFlags(jokerButton2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        jokerButton1 = findViewById(R.id.btcomodin1);
        jokerButton1.setPaintFlags(jokerButton1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        letterTable = findViewById(R.id.tablelayoutletras);
        timeProgressBar = findViewById(R.id.progressBar);

        // Mostrar el número de pregunta inicial (1) en el encabezado
        scoreText.setText(getString(R.string.puntaje, questionNumber));

        // Configurar la barra de tiempo con el máximo correspondiente a los 25 segundos disponibles
        int segundos = (int) (timeLeftMillis / 1000) % 60;
        timeProgressBar.setMax(segundos);

        // Configurar la animación de parpadeo (fade in/out 500ms) que indica la respuesta correcta
        blinkAnimation = new AlphaAnimation(1, 0);
        // The animation lasts 500 ms in each direction, a 1000 ms cycle. It repeats until
        // clearAnimation runs at the next question.
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        // Precargar el primer anuncio de video al iniciar
        loadRewardedAd();

        // Obtener referencias al drawable (background) de cada botón para poder cambiar colores dinámicamente
        answerButton1Background = (GradientDrawable) answerButton1.getBackground();
        answerButton2Background = (GradientDrawable) answerButton2.getBackground();
        answerButton3Background = (GradientDrawable) answerButton3.getBackground();
        answerButton4Background = (GradientDrawable) answerButton4.getBackground();
        jokerButton1Background = (GradientDrawable) jokerButton1.getBackground();
        jokerButton2Background = (GradientDrawable) jokerButton2.getBackground();
        letterButton1Background = (GradientDrawable) letterButton1.getBackground();
        letterButton2Background = (GradientDrawable) letterButton2.getBackground();
        letterButton3Background = (GradientDrawable) letterButton3.getBackground();
        letterButton4Background = (GradientDrawable) letterButton4.getBackground();
        letterButton5Background = (GradientDrawable) letterButton5.getBackground();
        letterButton6Background = (GradientDrawable) letterButton6.getBackground();
        letterButton7Background = (GradientDrawable) letterButton7.getBackground();
        letterButton8Background = (GradientDrawable) letterButton8.getBackground();
        letterButton9Background = (GradientDrawable) letterButton9.getBackground();
        letterButton10Background = (GradientDrawable) letterButton10.getBackground();
        validateButtonBackground = (GradientDrawable) validateButton.getBackground();
        deleteButtonBackground = (GradientDrawable) deleteButton.getBackground();

        // Aplicar el tema de color inicial
        applyTheme();

        // =========================================================
        // LEER PREGUNTAS DESDE EL ARCHIVO JSON EN ASSETS
        // =========================================================
        try {
            // Abrir y leer el archivo JSON completo al array de bytes
            InputStream is = getAssets().open(questionFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // The text is decoded as UTF-8 so that accents and Ñ in the questions survive.
            String jsonString = new String(buffer, StandardCharsets.UTF_8);

            JSONObject rootObject = new JSONObject(jsonString);
            // The asset must contain a "peru" array, because optJSONArray returns null when the
            // key is missing or is not an array.
            JSONArray jsonQuestionArray = rootObject.optJSONArray("peru");
            // Crear la matriz destino con tamaño: [total preguntas][5 campos por pregunta]
            questionData = new String[jsonQuestionArray.length()][5];

            // Extraer cada pregunta del JSON y guardarla como String[5]: [texto, r1, r2, r3, r4]
            for (int i = 0; i < jsonQuestionArray.length(); i++) {
                JSONObject questionObj = jsonQuestionArray.getJSONObject(i);
                // Each object needs all five keys as strings. A missing key makes getString throw
                // JSONException, which ends the loop and lands in the catch below.
                questionData[i][0] = questionObj.getString("pregunta"); // Texto de la pregunta
                questionData[i][1] = questionObj.getString("res1");     // Respuesta correcta
                questionData[i][2] = questionObj.getString("res2");     // Opción 2
                questionData[i][3] = questionObj.getString("res3");     // Opción 3 (o tipo de pregunta)
                questionData[i][4] = questionObj.getString("res4");     // Opción 4 (o explicación)
            }

        } catch (IOException | JSONException ex) {
            ex.printStackTrace();
        }

        // Construir el banco inicial de preguntas y cargar la primera
        buildQuestionList();
        // The first question is loaded here, but its countdown starts in onResume.
        loadNextQuestion();

        // =========================================================
        // LISTENERS DE BOTONES DE RESPUESTA (OPCIÓN MÚLTIPLE Y V/F)
        // =========================================================

        answerButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { checkAnswer(view); }
        });
        answerButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { checkAnswer(view); }
        });
        answerButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { checkAnswer(view); }
        });
        answerButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { checkAnswer(view); }
        });

        // =========================================================
        // COMODÍN: VIDA EXTRA
        // =========================================================
        jokerButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The timer is cancelled while the dialog is shown. timeLeftMillis keeps the
                // remaining time, so the no and cancel handlers resume from that point.
                countDownTimer.cancel(); // Pausar el tiempo mientras se muestra el diálogo

                // This marks the dialog as open, so onResume does not restart the timer behind it.
                videoOfferPending = 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.titulomensajevideo));
                builder.setMessage(getString(R.string.mensajevidamas));
                builder.setPositiveButton(getString(R.string.mensajesi),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Diálogo cerrado con sí: preparar y mostrar el anuncio de video
                                revivalType = 1;
                                // showRewardedAd clears videoOfferPending itself, and no timer is
                                // started here.
                                showRewardedAd();
                            }
                        });
                builder.setNegativeButton(getString(R.string.mensajeno),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Diálogo cancelado con no: reanudar el tiempo
                                videoOfferPending = 0;
                                // The countdown resumes from the remaining timeLeftMillis, not
                                // from a fresh 25 s.
                                startCountdown();
                                dialog.dismiss();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Se cerró el diálogo sin elegir: reanudar el tiempo
                        videoOfferPending = 0;
                        startCountdown();
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // =========================================================
        // COMODÍN: ELIMINAR UNA RESPUESTA FALSA
        // =========================================================
        jokerButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                countDownTimer.cancel();
                videoOfferPending = 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.titulomensajevideo));
                builder.setMessage(getString(R.string.mensajerespuestafalsa));
                builder.setPositiveButton(getString(R.string.mensajesi),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Type 2 is read by the reward callback in showRewardedAd and then
                                // reset to 0 there.
                                revivalType = 2; // Tipo 2 = dejar solo dos respuestas
                                showRewardedAd();
                            }
                        });
                builder.setNegativeButton(getString(R.string.mensajeno),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                videoOfferPending = 0;
                                startCountdown();
                                dialog.dismiss();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        videoOfferPending = 0;
                        startCountdown();
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // =========================================================
        // BOTÓN VALIDAR (para confirmar respuesta en juegos de letras)
        // =========================================================
        validateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                countDownTimer.cancel();
                answered = 1;
                // Only the counter moves here. The typed answer is scored inside
                // showAnswerFeedback.
                questionNumber++;
                showAnswerFeedback();
                if (answered == 1) scheduleNextQuestion();
            }
        });

        // =========================================================
        // BOTÓN BORRAR (elimina la última letra escrita)
        // =========================================================
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                // Empty text is left unchanged; without this check, substring would receive an end
                // index of -1.
                if (newText.length() > 0) {
                    newText = newText.substring(0, newText.length() - 1); // Quitar el último carácter
                    typedAnswerText.setText(newText);
                }
            }
        });

        // =========================================================
        // BOTONES DE LETRAS (cada uno añade su letra a la respuesta)
        // =========================================================
        letterButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                // There is no length limit. The typed text is compared with correctAnswer ignoring
                // case.
                typedAnswerText.setText(String.format("%s%s", newText, letterButton1.getText().toString()));
            }
        });
        letterButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton2.getText().toString()));
            }
        });
        letterButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton3.getText().toString()));
            }
        });
        letterButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton4.getText().toString()));
            }
        });
        letterButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton5.getText().toString()));
            }
        });
        letterButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton6.getText().toString()));
            }
        });
        letterButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton7.getText().toString()));
            }
        });
        letterButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton8.getText().toString()));
            }
        });
        letterButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton9.getText().toString()));
            }
        });
        letterButton10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String newText = typedAnswerText.getText().toString();
                typedAnswerText.setText(String.format("%s%s", newText, letterButton10.getText().toString()));
            }
        });
    }

    // =========================================================
    // MÉTODOS DE CICLO DE VIDA
    // =========================================================

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelar cualquier tarea pendiente y el temporizador al cerrar la actividad
        if (handler != null) handler.removeCallbacks(nextQuestionTask);
        // countDownTimer is first assigned by startCountdown, which runs in onResume, so it is set
        // before onPause or onDestroy can be called.
        countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelar tareas y temporizador al pasar al fondo de la pantalla
        if (handler != null) handler.removeCallbacks(nextQuestionTask);
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        // onPause removed any pending nextQuestionTask, so an answered question has to be
        // rescheduled here or the game would stay on the feedback screen. The final else branch
        // also starts the very first countdown, because onCreate never calls startCountdown.
        if (answered == 1) {
            super.onResume();
            scheduleNextQuestion(); // La pregunta ya fue respondida: programar la siguiente
        } else if (videoOfferPending == 1) {
            // While a joker dialog is open, the timer stays cancelled. videoOfferPending is
            // cleared by the dialog's no and cancel handlers or by showRewardedAd. After that, the
            // next onResume restarts the countdown.
            super.onResume();
            // El diálogo de video está activo: no reanudar el tiempo todavía
        } else {
            super.onResume();
            startCountdown(); // Sin haber respondido ni diálogo activo: reanudar el tiempo
        }
    }

    // Actualizar la visualización del tiempo en la barra y en el texto numérico
    public final void updateTimerDisplay() {
        // Integer division rounds down. 24,950 ms shows 24, and the last 999 ms show 0.
        int segundosRestantes = (int) (timeLeftMillis / 1000) % 60;
        timeProgressBar.setProgress(segundosRestantes);
        String timeLeftFormatted = String.format(Locale.getDefault(), "%d", segundosRestantes);
        timeText.setText(timeLeftFormatted);
    }

    // Aplicar el color de la progresión actual a todos los botones del juego
    public final void applyTheme() {
        // nextColors runs before backgroundColor and buttonColor are read. Both values go to
        // Color.parseColor, which throws IllegalArgumentException for text that is not a color
        // such as "#RRGGBB".
        WordDeck.nextColors();

        // Cambiar el color de la barra de estado
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(WordDeck.backgroundColor));
        }

        rootView.setBackgroundColor(Color.parseColor(WordDeck.backgroundColor));
        answerButton1Background.setColor(Color.parseColor(WordDeck.buttonColor));
        answerButton2Background.setColor(Color.parseColor(WordDeck.buttonColor));
        answerButton3Background.setColor(Color.parseColor(WordDeck.buttonColor));
        answerButton4Background.setColor(Color.parseColor(WordDeck.buttonColor));
        jokerButton1Background.setColor(Color.parseColor(WordDeck.buttonColor));
        jokerButton2Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton1Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton2Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton3Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton4Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton5Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton6Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton7Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton8Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton9Background.setColor(Color.parseColor(WordDeck.buttonColor));
        letterButton10Background.setColor(Color.parseColor(WordDeck.buttonColor));
        validateButtonBackground.setColor(Color.parseColor(WordDeck.buttonColor));
        deleteButtonBackground.setColor(Color.parseColor(WordDeck.buttonColor));
    }

    // Programar que la siguiente pregunta aparezca después de 3 segundos
    public void scheduleNextQuestion() {
        // The 3000 ms delay leaves time for the feedback and the blink. Posting twice would run
        // the task twice, so onResume posts only after onPause has removed it.
        if (handler != null) handler.postDelayed(nextQuestionTask, 3000);
    }

    // Navegar a la pantalla de resultados con el puntaje final
    public final void openResultActivity() {
        Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
        // ResultActivity reads these keys. finish removes this screen, so going back does not
        // return to the finished game.
        intent.putExtra("totalscore", score);
        intent.putExtra("tipodejuego", "juegouno");
        startActivity(intent);
        finish(); // Cerrar esta actividad
    }

    // Construir el banco de preguntas disponibles a partir de los datos del archivo JSON
    public final void buildQuestionList() {
        // This appends, so it is called only when pendingQuestions is empty; otherwise rows would
        // be duplicated. questionData must already be filled. Fresh lists mean later edits in
        // loadNextQuestion never reach questionData.
        for (String[] datum : questionData) {
            ArrayList<String> datosPreg = new ArrayList<>();
            datosPreg.add(datum[0]);
            datosPreg.add(datum[1]);
            datosPreg.add(datum[2]);
            datosPreg.add(datum[3]);
            datosPreg.add(datum[4]);
            pendingQuestions.add(datosPreg);
        }
    }

    // =========================================================
    // MOSTRAR ANUNCIO CON RECOMPENSA (VIDEO BONIFICADO)
    // =========================================================

    // Mostrar el anuncio de video si está disponible y otorgar la recompensa
    public void showRewardedAd() {
        videoOfferPending = 0;
        lifeStreak = 0;
        correctStreak = 0;
        // adStatus goes back to 0 so that the next question checks rewardedAd again before any
        // joker is offered.
        adStatus = 0; // El anuncio se consume y deberá cargarse de nuevo

        // Both offers are withdrawn whichever one was accepted, and the streaks were reset above.
        // When no ad object is held, nothing is granted, but the offers are still gone.
        jokerButton2.setVisibility(View.GONE);
        jokerButton1.setVisibility(View.GONE);
        jokerAvailable = false;
        extraLifeAvailable = false;

        if (rewardedAd != null) {
            // Anuncio cargado y listo: mostrarlo al usuario
            rewardedAd.b(this, new o() {
                @Override
                public void a(d.c.b.b.a.g0.a rewardItem) {
                    // Otorgar vida extra si se eligió esa opción
                    if (revivalType == 1) {
                        lives++;
                        // lives has already been raised. A value of 3 therefore brings back the
                        // first heart and 2 the second, mirroring how nextQuestionTask hides them.
                        if (lives == 3) life1Image.setVisibility(View.VISIBLE);
                        if (lives == 2) life2Image.setVisibility(View.VISIBLE);
                        Toast.makeText(MainActivity.this, getString(R.string.premiomasvida), Toast.LENGTH_SHORT).show();
                    }
                    // Otorgar dos respuestas si se eligió esa opción:
                    // ocultar los botones 3 y 4 y mostrar solo la correcta + una falsa
                    if (revivalType == 2) {
                        answerButton3.setVisibility(View.GONE);
                        answerButton4.setVisibility(View.GONE);
                        ArrayList<String> respCorrectaFalsa = new ArrayList<>();
                        respCorrectaFalsa.add(correctAnswer);
                        // For rows that are not "jtruefalse" or "jletras", field 3 is the third
                        // answer option, and loadNextQuestion read it into questionType before
                        // shuffling. So questionType here holds a wrong option's text, and it is
                        // paired with correctAnswer to fill the two remaining buttons.
                        respCorrectaFalsa.add(questionType);
                        Collections.shuffle(respCorrectaFalsa); // Aleatorizar la posición
                        answerButton1.setText(respCorrectaFalsa.get(0));
                        answerButton2.setText(respCorrectaFalsa.get(1));
                        Toast.makeText(MainActivity.this, getString(R.string.premiodosrespuestas), Toast.LENGTH_SHORT).show();
                    }
                    // Reiniciar el estado del tipo de recompensa
                    revivalType = 0;
                    // Reiniciar el tiempo a su valor máximo
                    timeLeftMillis = 25000;
                    // timeLeftMillis has just been refilled to 25,000 ms, but no timer is started
                    // here. The countdown resumes from this value only when startCountdown is next
                    // called, for example from onResume.
                    int segundos = (int) (timeLeftMillis / 1000) % 60;
                    timeProgressBar.setMax(segundos);
                    updateTimerDisplay();
                }
            });
        }
        // A shown ad is used up, even when closed before its reward, so a new one is loaded.
        rewardedAd = null;
    }

    // =========================================================
    // TEMPORIZADOR POR PREGUNTA
    // =========================================================

    // Iniciar el contador regresivo; si se agota el tiempo, se cuenta como respuesta incorrecta
    public final void startCountdown() {
        // Each call builds a new timer from timeLeftMillis, which onTick keeps current, so a
        // restart after a pause continues where it stopped. Example: paused with 12,300 ms left,
        // the new timer runs for 12,300 ms, not 25,000. Ticks arrive every 100 ms. A timer still
        // running is stopped first, so that only one counts down, and an answered question gets
        // none, since the next question starts its own.
        if (countDownTimer != null) countDownTimer.cancel();
        if (answered == 1) return;
        countDownTimer = new CountDownTimer(timeLeftMillis, 100) {
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                updateTimerDisplay();
            }

            public void onFinish() {
                // Se agotó el tiempo: tratar como respuesta incorrecta y pasar a la siguiente pregunta
                resultText.setText(getString(R.string.fueradetiempo));
                // Running out of time counts as a wrong answer. A life is lost, the question
                // counter advances and both streaks reset.
                lives--;
                questionNumber++;
                answered = 1;
                correctStreak = 0;
                lifeStreak = 0;
                // This tells showAnswerFeedback not to score the typed answer, because the penalty
                // has already been applied above.
                answerEnabled = false;

                // Para V/F: mostrar directamente la explicación
                if (questionType.equalsIgnoreCase("jtruefalse")) {
                    correctAnswerText.setText(explanation);
                }
                showAnswerFeedback();
                if (answered == 1) scheduleNextQuestion();
            }
        }.start();
    }

    // Al presionar "atrás", mostrar diálogo de confirmación antes de salir del juego
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setMessage(getString(R.string.mensajeterminarjuego));
        alertDialogBuilder.setPositiveButton(getString(R.string.mensajesi),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The record is saved before t_2.a() runs.
                        saveFinalRecord(MainActivity.this);
                        MainActivity.this.t_2.a();
                    }
                });
        alertDialogBuilder.setNegativeButton(getString(R.string.mensajeno),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
