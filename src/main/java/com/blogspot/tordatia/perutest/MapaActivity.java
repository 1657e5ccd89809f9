/*
 * Runs a timed map quiz: each round shows one region's map and four region names, and the player
 * picks the matching name. onCreate wires the views and prepares the first question, and onResume
 * starts its timer. After an answer or a timeout, highlightCorrectAnswer reveals the right button
 * and scheduleNextRound posts nextRoundRunnable 2500 ms later, which builds the next round with
 * setupRound and restarts the countdown. The timer, the click handlers and the lifecycle methods
 * share the fields lives, score, streak, roundNumber, answered and timeLeftMillis. The game moves
 * to the result screen once lives reach zero or every region has been asked.
 */
package com.blogspot.tordatia.perutest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import app.quiz.EnableMapaButtonsTask;
import app.quiz.MapaAdCallback;
import app.quiz.MapaRewardListener;
import app.quiz.WordDeck;

import c.b.k.k;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;
import d.c.b.b.a.g0.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class MapaActivity extends k{
    public Button option1Button,option2Button,
            option3Button,option4Button,helpButton;
    public TextView scoreText,capitalNameText;
    /**
     * Backgrounds of the answer and help buttons, cast to GradientDrawable in onCreate so their
     * fill color can be changed; clickedBackground holds the one the player last tapped.
     */
    public GradientDrawable option1Background,option2Background,
            option3Background,option4Background,helpBackground,clickedBackground;
    public ImageView mapImage,lifeIcon1,lifeIcon2,lifeIcon3;
    public CountDownTimer countDownTimer;
    /**
     * Regions not yet asked this game; setupRound removes one per round, and an empty list ends
     * the game.
     */
    public ArrayList<String> availableRegions = new ArrayList<>();
    /**
     * Scratch list used to pick wrong answers; it is refilled from WordDeck.regionNames after
     * every round.
     */
    public ArrayList<String> regionPool = new ArrayList<>();
    /**
     * The four button labels of the round being built, emptied once the buttons show them.
     */
    public ArrayList<String> currentOptions = new ArrayList<>();
    /**
     * currentRegion is the correct answer, and currentLabel is the "Region(Capital)" text shown in
     * capitalNameText after an answer.
     */
    public String currentRegion,otherRegion,currentLabel;
    public ProgressBar timerProgress;
    public b_2 rewardedAd;
    public View rootView;
    /**
     * Milliseconds left in the current round; onTick keeps it current so a paused round resumes
     * from the same point, and resetTimer sets it back to 20000.
     */
    public long timeLeftMillis = 20000;
    /**
     * answered is 1 from an answer or timeout until the next round starts; videoPending is 1 while
     * the help dialog is open, which keeps onResume from restarting the timer.
     */
    public int lives = 3,score=0,roundNumber = 1,answered=0,videoPending=0;
    public Animation blinkAnimation;
    /**
     * streak counts consecutive correct answers; adState becomes 1 once rewardedAd is present and
     * returns to 0 after the help offer is accepted.
     */
    public int streak=0,adState=0;
    /**
     * A single main-thread handler both posts and removes nextRoundRunnable, so onPause and
     * onDestroy can cancel a pending round.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Builds and starts the next round; it runs 2500 ms after each answer or timeout.
     */
    public final Runnable nextRoundRunnable = new Runnable() {
        @Override
        public void run() {
            // Comienza una nueva ronda o termina el juego

            answered = 0;
            // Checked before any view changes, so a finished game goes straight to ResultActivity;
            // with 3 starting lives, the third wrong answer or timeout ends it.
            if (availableRegions.isEmpty() || lives <= 0) {
                openResultScreen(); // Abre la pantalla de resultados
                return;
            }

            // Icons are hidden by the lives left: 2 hides the first and 1 hides the second; the
            // third never needs hiding, because 0 lives ends the game above.
            if (lives == 2){
                lifeIcon1.setVisibility(View.INVISIBLE);
            }
            if (lives == 1){
                lifeIcon2.setVisibility(View.INVISIBLE);
            }
            // While adState is 0, each round checks rewardedAd. If it is present, adState becomes
            // 1; otherwise b_2.a is called with a MapaAdCallback, and the check repeats on the
            // next round.
            if(adState==0) {
                if (rewardedAd != null) {
                    adState=1;

                } else {
                    b_2.a(MapaActivity.this, getString(R.string.videobonificado), new f_2(new f_2.a()), new MapaAdCallback(MapaActivity.this));
                }
            }
            // Help is offered only when adState is 1 and at least four answers in a row were
            // correct. Resetting streak means the next offer needs four more correct answers.
            if (adState == 1) {
                if (streak >= 4) {
                    streak = 0;
                    helpButton.setVisibility(View.VISIBLE);
                    helpButton.setText(getString(R.string.comodin1));
                }
            }

            // Stops the endless blink that highlightCorrectAnswer started on the previous round's
            // correct button.
            option1Button.clearAnimation();
            option2Button.clearAnimation();
            option3Button.clearAnimation();
            option4Button.clearAnimation();

            option3Button.setVisibility(View.VISIBLE);
            option4Button.setVisibility(View.VISIBLE);
            // setupRound picks the new question, resetTimer refills the bar to 20 s, and
            // applyColorTheme replaces the red theme a wrong answer may have left.
            setupRound(); // Método para gestionar una nueva pregunta/ronda
            resetTimer(); // Reiniciar el temporizador
            applyColorTheme();

            // Botones de respuesta
            ArrayList<View> buttons = new ArrayList<>();
            buttons.add(findViewById(R.id.btnpremapa1));
            buttons.add(findViewById(R.id.btnpremapa2));
            buttons.add(findViewById(R.id.btnpremapa3));
            buttons.add(findViewById(R.id.btnpremapa4));

            // Cambiar la transparencia de los botones a 0 para que no se muestren
            for (View button : buttons) {
                // All four buttons start invisible and then fade in together over 1500 ms.
                button.setAlpha(0);
            }

            // Mostrar los botones progresivamente hasta una transparencia de 1
            for (View button : buttons) {
                button.animate()
                        .alpha(1)
                        .setDuration(1500) // Tiempo que tomará el desvanecido
                        .start();
            }

            // Habilita las respuestas tras 1000 milisegundos
            // highlightCorrectAnswer disabled the buttons. They are reopened only by this task,
            // 1000 ms into the 1500 ms fade.
            new Handler(Looper.getMainLooper()).postDelayed(new EnableMapaButtonsTask(MapaActivity.this), 1000);

            // Iniciar el temporizador
            startTimer();
            // Clears the previous round's region and capital label.
            capitalNameText.setText("");
            // The text shows the round number, not the score.
            scoreText.setText(getString(R.string.numeromapa, roundNumber));
        }
    };

    /**
     * Called from the Yes button of the back-press dialog.
     */
    public static void endGame(MapaActivity activity) {
        activity.t_2.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);


        if (x() != null) {
            x().e();
        }

        rootView = findViewById(R.id.rootmapa);
        option1Button = findViewById(R.id.btnpremapa1);
        option2Button = findViewById(R.id.btnpremapa2);
        option3Button = findViewById(R.id.btnpremapa3);
        option4Button = findViewById(R.id.btnpremapa4);
        helpButton = findViewById(R.id.btnayudamapa);
        scoreText = findViewById(R.id.txtpuntosmapa);
        capitalNameText = findViewById(R.id.txtnombrecapital);
        mapImage = findViewById(R.id.imageViewmapa);
        timerProgress = findViewById(R.id.progressBarmapa);
        lifeIcon1 = findViewById(R.id.ividamapa1);
        lifeIcon2 = findViewById(R.id.ividamapa2);
        lifeIcon3 = findViewById(R.id.ividamapa3);

        AdView adView = findViewById(R.id.adViewmapa);
        adView.a(new f_2(new f_2.a()));

        // The casts require each button background to be a GradientDrawable; these same drawable
        // objects are recolored for the rest of the game.
        option1Background = (GradientDrawable) option1Button.getBackground();
        option2Background = (GradientDrawable) option2Button.getBackground();
        option3Background = (GradientDrawable) option3Button.getBackground();
        option4Background = (GradientDrawable) option4Button.getBackground();
        helpBackground = (GradientDrawable) helpButton.getBackground();


        // Applied once before the first round; later rounds call it from nextRoundRunnable.
        applyColorTheme();

        // Cargar las regiones en availableRegions y regionPool
        Collections.addAll(availableRegions, WordDeck.regionNames);
        Collections.addAll(regionPool, WordDeck.regionNames);


        // Only the first question is set up here; its timer is started by onResume, which follows
        // onCreate.
        setupRound(); // Iniciar el juego con la primera pregunta

        scoreText.setText(getString(R.string.numeromapa, roundNumber));

        // For 20000 ms this gives 20, so the bar counts whole seconds from 20 down to 0.
        int timerMax = (int) (timeLeftMillis / 1000) % 60;
        timerProgress.setMax(timerMax);

        // Configurar la animación de parpadeo
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500); // Velocidad de parpadeo
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        // All four buttons share checkrespuesta, which reads the tapped button's text.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkrespuesta(v);
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkrespuesta(v);
            }
        });

        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkrespuesta(v);
            }
        });

        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkrespuesta(v);
            }
        });



        // Pauses the round and asks whether to watch a video in exchange for help; the remaining
        // time stays in timeLeftMillis.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the timer is cancelled, so an onResume while the dialog is open does
                // not restart the countdown.
                videoPending = 1;
                countDownTimer.cancel();
                AlertDialog.Builder builder = new AlertDialog.Builder(MapaActivity.this);
                builder.setTitle(getString(R.string.titulomensajevideo));
                builder.setMessage(getString(R.string.mensajerespuestafalsa));
                builder.setPositiveButton(getString(R.string.mensajesi), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepting clears streak and adState, so the next round checks rewardedAd
                        // again, and hides the button until another streak of four.
                        videoPending=0;
                        streak=0;
                        adState=0;
                        helpButton.setVisibility(View.GONE);

                        if (rewardedAd != null) {
                            rewardedAd.b(MapaActivity.this, new MapaRewardListener(MapaActivity.this));
                        }
                        // A shown ad is used up, even when closed before its reward.
                        rewardedAd = null;
                    }
                });
                builder.setNegativeButton(getString(R.string.mensajeno), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reanudar el temporizador
                        videoPending=0;
                        // Declining resumes the countdown from timeLeftMillis rather than from 20
                        // s.
                        startTimer();
                        dialog.dismiss();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing with back or a tap outside the dialog behaves like No.
                        videoPending=0;
                        startTimer();
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Picks the correct region and three other names, shows them on the buttons in random order,
     * and sets the map image and label for the correct region.
     */
    public final void setupRound(){
        // Mezclar la lista de regiones para obtener una nueva ronda
        Collections.shuffle(availableRegions);

        // Obtener la región correcta y eliminarla de la lista
        currentRegion = availableRegions.get(0);
        // The correct answer goes in first; its position is randomized by the shuffle further
        // down.
        currentOptions.add(currentRegion);

        // Removing the region means each one is asked at most once per game.
        availableRegions.remove(0);


        // Obtener todas las palabras de WordDeck.regionNames excepto la región correcta
        // Recorre la lista y elimina las palabras que coinciden con la palabra especificada
        Iterator<String> iterator = regionPool.iterator();
        // The comparison ignores case, so every copy of the correct name is dropped and it cannot
        // also appear as a wrong option.
        while (iterator.hasNext()) {
            String region = iterator.next();
            if (region.equalsIgnoreCase(currentRegion)) {
                iterator.remove();
            }
        }

        Collections.shuffle(regionPool);

        // Obtener otras regiones restantes para cumplir con las opciones necesarias.

        otherRegion = regionPool.get(0);

        // Takes the first three shuffled names, which are distinct if WordDeck.regionNames has no
        // repeats; the list needs at least four names, or get(2) throws IndexOutOfBoundsException.
        currentOptions.add(regionPool.get(0));
        currentOptions.add(regionPool.get(1));
        currentOptions.add(regionPool.get(2));

        // Limpiar la lista temporal para no tener regiones repetidas.
        regionPool.clear();
        // Restores the full list, including the correct region, for the next round's wrong
        // options.
        Collections.addAll(regionPool, WordDeck.regionNames);


        // Shuffling puts the correct answer on any of the four buttons; for example, [Cusco, Ica,
        // Puno, Lima] may become [Puno, Cusco, Lima, Ica].
        Collections.shuffle(currentOptions);

        // Actualizar los botones con las opciones.
        option1Button.setText(currentOptions.get(0));
        option2Button.setText(currentOptions.get(1));
        option3Button.setText(currentOptions.get(2));
        option4Button.setText(currentOptions.get(3));

        // Limpiar la lista temporal de opciones para la próxima ronda.
        currentOptions.clear();

        // Each branch matches ignoring case and sets the map drawable and a "Region(Capital)"
        // label, for example "Lima(Lima - Huacho)". A name that matches no branch leaves the
        // previous image and label in place.
        if(currentRegion.equalsIgnoreCase("Amazonas")){
            mapImage.setImageResource(R.drawable.amazonas);
            currentLabel = "Amazonas(Chachapoyas)";}
        if(currentRegion.equalsIgnoreCase("Ancash")){
            mapImage.setImageResource(R.drawable.ancash);
            currentLabel = "Ancash(Huaraz)";}
        if(currentRegion.equalsIgnoreCase("Apur\u00edmac")){
            mapImage.setImageResource(R.drawable.apurimac);
            currentLabel = "Apur\u00edmac(Abancay)";}
        if(currentRegion.equalsIgnoreCase("Arequipa")){
            mapImage.setImageResource(R.drawable.arequipa);
            currentLabel = "Arequipa(Arequipa)";}
        if(currentRegion.equalsIgnoreCase("Ayacucho")){
            mapImage.setImageResource(R.drawable.ayacucho);
            currentLabel = "Ayacucho(Ayacucho)";}
        if(currentRegion.equalsIgnoreCase("Cajamarca")){
            mapImage.setImageResource(R.drawable.cajamarca);
            currentLabel = "Cajamarca(Cajamarca)";}
        if(currentRegion.equalsIgnoreCase("Cusco")){
            mapImage.setImageResource(R.drawable.cusco);
            currentLabel = "Cusco(Cusco)";}
        if(currentRegion.equalsIgnoreCase("Huancavelica")){
            mapImage.setImageResource(R.drawable.huancavelica);
            currentLabel = "Huancavelica(Huancavelica)";}
        if(currentRegion.equalsIgnoreCase("Hu\u00e1nuco")){
            mapImage.setImageResource(R.drawable.huanuco);
            currentLabel = "Hu\u00e1nuco(Hu\u00e1nuco)";}
        if(currentRegion.equalsIgnoreCase("Ica")){
            mapImage.setImageResource(R.drawable.ica);
            currentLabel = "Ica(Ica)";}
        if(currentRegion.equalsIgnoreCase("Jun\u00edn")){
            mapImage.setImageResource(R.drawable.junin);
            currentLabel = "Jun\u00edn(Huancayo)";}
        if(currentRegion.equalsIgnoreCase("La Libertad")){
            mapImage.setImageResource(R.drawable.lalibertad);
            currentLabel = "La Libertad(Trujillo)";}
        if(currentRegion.equalsIgnoreCase("Lambayeque")){
            mapImage.setImageResource(R.drawable.lambayeque);
            currentLabel = "Lambayeque(Chiclayo)";}
        if(currentRegion.equalsIgnoreCase("Lima")){
            mapImage.setImageResource(R.drawable.lima);
            currentLabel = "Lima(Lima - Huacho)";}
        if(currentRegion.equalsIgnoreCase("Loreto")){
            mapImage.setImageResource(R.drawable.loreto);
            currentLabel = "Loreto(Iquitos)";}
        if(currentRegion.equalsIgnoreCase("Madre de Dios")){
            mapImage.setImageResource(R.drawable.madrededios);
            currentLabel = "Madre de Dios(Puerto Maldonado)";}
        if(currentRegion.equalsIgnoreCase("Moquegua")){
            mapImage.setImageResource(R.drawable.moquegua);
            currentLabel = "Moquegua(Moquegua)";}
        if(currentRegion.equalsIgnoreCase("Pasco")){
            mapImage.setImageResource(R.drawable.pasco);
            currentLabel = "Pasco(Cerro de Pasco)";}
        // The lowercase literal still matches "Piura" because the comparison uses
        // equalsIgnoreCase.
        if(currentRegion.equalsIgnoreCase("piura")){
            mapImage.setImageResource(R.drawable.piura);
            currentLabel = "Piura(Piura)";}
        if(currentRegion.equalsIgnoreCase("Puno")){
            mapImage.setImageResource(R.drawable.puno);
            currentLabel = "Puno(Puno)";}
        if(currentRegion.equalsIgnoreCase("San Mart\u00edn")){
            mapImage.setImageResource(R.drawable.sanmartin);
            currentLabel = "San Mart\u00edn(Moyobamba)";}
        if(currentRegion.equalsIgnoreCase("Tacna")){
            mapImage.setImageResource(R.drawable.tacna);
            currentLabel = "Tacna(Tacna)";}
        if(currentRegion.equalsIgnoreCase("Tumbes")){
            mapImage.setImageResource(R.drawable.tumbes);
            currentLabel = "Tumbes(Tumbes)";}
        if(currentRegion.equalsIgnoreCase("Ucayali")){
            mapImage.setImageResource(R.drawable.ucayali);
            currentLabel = "Ucayali(Pucallpa)";}
    }

    /**
     * Refills the round to 20000 ms; the max and the progress both become 20, which shows a full
     * bar.
     */
    public final void resetTimer() {
        timeLeftMillis = 20000;
        int timerMax = (int) (timeLeftMillis / 1000) % 60;
        timerProgress.setMax(timerMax);
        int timerValue = (int) (timeLeftMillis / 1000) % 60;
        timerProgress.setProgress(timerValue);
    }

    /**
     * Handles a tap on an answer button: it stops the timer, shows the label, updates the score or
     * lives, reveals the correct button and schedules the next round.
     */
    public void checkrespuesta(View v){

        // Looks the view up again by its id, so its text and background can be read as a Button.
        Button whichButton = findViewById(v.getId());
        String selectedAnswer = whichButton.getText().toString();
        clickedBackground = (GradientDrawable) whichButton.getBackground();

        // Cancelled before scoring, so onFinish cannot also charge a timeout for this round.
        countDownTimer.cancel();
        answered=1;
        capitalNameText.setText(currentLabel);

        // Every round advances the number, an answer here and a timeout in onFinish.
        roundNumber++;

        // Exact, case-sensitive match against currentRegion.
        if (selectedAnswer.equals(currentRegion)) {
            score++;
            streak++;
        } else{
            // A wrong answer turns the status bar, the background and every button red until
            // applyColorTheme runs at the next round.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#F44336"));
            }
            rootView.setBackgroundColor(Color.parseColor("#F44336"));
            option1Background.setColor(Color.parseColor("#D32F2F"));
            option2Background.setColor(Color.parseColor("#D32F2F"));
            option3Background.setColor(Color.parseColor("#D32F2F"));
            option4Background.setColor(Color.parseColor("#D32F2F"));
            helpBackground.setColor(Color.parseColor("#D32F2F"));

            // VibratorManager exists only from API 31; older versions use the Vibrator service
            // directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                // Crear una vibración de 100ms para Android 12 (S)
                VibratorManager vibratorManager = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                Vibrator vibrator = vibratorManager.getDefaultVibrator();
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(vibrationEffect);
            } else {
                // Crear una vibración de 100ms para versiones anteriores a Android 12 (S)
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100); // 100ms de vibración
            }

            // The tapped button gets a brighter red than the others.
            clickedBackground.setColor(Color.RED);
            // The lost life hides an icon, or ends the game, when nextRoundRunnable next runs.
            lives--;
            streak=0;
        }

        // Runs for right and wrong answers alike and disables the buttons, so a second tap does
        // not count.
        highlightCorrectAnswer();

        // Verificar si ya se respondió en este turno.
        if (answered == 1) {
            // Posts nextRoundRunnable to run 2500 ms later.
            scheduleNextRound();
        }

    }

    @Override
    public void onDestroy() {
        // Removes a pending round and stops the countdown, so neither one fires after the activity
        // is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(nextRoundRunnable);
        }
        countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        // Stops a pending round and the countdown while the screen is hidden; timeLeftMillis keeps
        // the remaining time, and onResume reposts the round or restarts the timer.
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(nextRoundRunnable);
        }
        countDownTimer.cancel();
    }

    public final void applyColorTheme(){
        // Advances the deck. backgroundColor and buttonColor must be color strings that
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        WordDeck.nextColors();

        // Cambiar los colores de la interfaz
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The status bar color is set only on API 21 and up; the flags let the window draw the
            // bar's background.
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(WordDeck.backgroundColor));
        }

        rootView.setBackgroundColor(Color.parseColor(WordDeck.backgroundColor));
        option1Background.setColor(Color.parseColor(WordDeck.buttonColor));
        option2Background.setColor(Color.parseColor(WordDeck.buttonColor));
        option3Background.setColor(Color.parseColor(WordDeck.buttonColor));
        option4Background.setColor(Color.parseColor(WordDeck.buttonColor));
        helpBackground.setColor(Color.parseColor(WordDeck.buttonColor));
    }

    /**
     * Disables every answer button and makes any button whose text matches currentRegion, ignoring
     * case, turn green and blink.
     */
    public final void highlightCorrectAnswer(){
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);

        if(option1Button.getText().toString().equalsIgnoreCase(currentRegion)){
            option1Background.setColor(Color.GREEN);

            option1Button.startAnimation(blinkAnimation);
        }
        if(option2Button.getText().toString().equalsIgnoreCase(currentRegion)){
            option2Background.setColor(Color.GREEN);

            option2Button.startAnimation(blinkAnimation);
        }
        if(option3Button.getText().toString().equalsIgnoreCase(currentRegion)){
            option3Background.setColor(Color.GREEN);

            option3Button.startAnimation(blinkAnimation);
        }
        if(option4Button.getText().toString().equalsIgnoreCase(currentRegion)){
            option4Background.setColor(Color.GREEN);

            option4Button.startAnimation(blinkAnimation);
        }
    }

    public void scheduleNextRound() {
        if (handler != null) {
            // The 2500 ms gap leaves the highlighted answer on screen before the buttons are
            // rebuilt.
            handler.postDelayed(nextRoundRunnable, 2500);
        }
    }

    public final void openResultScreen() {

        // Passes the score as "totalscore" and "tipodejuego" as "juegodos", then finishes so that
        // back does not return to the quiz.
        Intent intent = new Intent(getApplicationContext(),ResultActivity.class);
        intent.putExtra("totalscore",score);
        intent.putExtra("tipodejuego","juegodos");
        startActivity(intent);
        finish();

    }

    public final void startTimer() {
        // Starts from the remaining time, not 20 s, so a resume continues the round. For example,
        // pausing with 12300 ms left gives a 12300 ms timer. A timer still running is stopped
        // first, so that only one counts down, and an answered round gets none, since the next
        // round starts its own.
        if (countDownTimer != null) countDownTimer.cancel();
        if (answered == 1) return;
        // Ticks every 100 ms; each tick stores the remaining time and shows whole seconds, so 7900
        // ms shows 7.
        countDownTimer = new CountDownTimer(timeLeftMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                int timerValue = (int) (timeLeftMillis / 1000) % 60;
                timerProgress.setProgress(timerValue);
            }

            @Override
            public void onFinish() {
                // A timeout costs a life and the streak and advances roundNumber, just like a
                // wrong answer.
                lives--;
                roundNumber++;
                answered=1;
                streak=0;
                // Reveals the correct answer and disables the buttons; unlike a tapped answer, a
                // timeout shows no label and no red theme.
                highlightCorrectAnswer();

                // Verificar si ya se respondió en este turno.
                if (answered == 1) {
                    scheduleNextRound();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation; the round timer keeps running while the dialog is open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.mensajeterminarjuego));
        builder.setPositiveButton(getString(R.string.mensajesi), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes passes the activity to endGame; No only closes the dialog.
                endGame(MapaActivity.this);
            }
        });
        builder.setNegativeButton(getString(R.string.mensajeno), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        // Crear el AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onResume() {
        // After an answer, onPause removed the pending round, so it is posted again with a fresh
        // 2500 ms delay. Otherwise the timer resumes from timeLeftMillis unless the help dialog is
        // open. This branch also starts the first round's timer after onCreate.
        if(answered==1){
            super.onResume();
            scheduleNextRound();
        }else{
            super.onResume();
            if(videoPending!=1) {
                startTimer();
            }
        }
    }
}
