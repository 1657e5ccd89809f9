/*
 * Shows a menu of ten Quechua vocabulary categories and a quiz button, colors its status bar,
 * action bar, root view and buttons from the strings WordDeck holds, and starts
 * QuechuarecyclerActivity with a category key and display name for the chosen category. Each
 * category button stores its number in seleccion and bumps the shared clickCount, and openCategory
 * later turns seleccion into Intent extras. On every fourth category click, when interstitialAd
 * holds an object, control goes to that object's c method instead of openCategory. In this file
 * interstitialAd is assigned only inside InterstitialLoadCallback, which loadInterstitialAd hands
 * over with each request.
 */
package com.blogspot.tordatia.perutest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.quiz.QuechuaAdCallback;
import app.quiz.WordDeck;

import c.b.k.k;

import d.c.b.b.a.b0.b_2;
import d.c.b.b.a.f_2;
import d.c.b.b.a.l;

public class QuechuaActivity extends k {

    /**
     * Shared by all ten category buttons, so clicks on different categories add up; it cycles 1,
     * 2, 3, 4 and returns to 0 on the fourth click.
     */
    public int clickCount = 0;
    /**
     * Category number 1 to 10 of the last category button pressed; 0 until the first press, and
     * openCategory starts nothing for 0 or any value outside 1 to 10.
     */
    public int seleccion = 0;
    /**
     * Null until InterstitialLoadCallback.b stores an object, and set back to null by
     * InterstitialLoadCallback.a; every category click tests it for null.
     */
    public d.c.b.b.a.b0.a interstitialAd;
    /**
     * Kept as a field so onCreate can recolor the root layout after the colors are loaded.
     */
    public View rootView;


    /**
     * Only passes the activity, a resource string and a new InterstitialLoadCallback; it does not
     * touch interstitialAd itself, so a click right after a request can still find the field null.
     */
    public void loadInterstitialAd() {
        d.c.b.b.a.b0.a.a(this, getString(R.string.interrc), new f_2(new f_2.a()),
                new InterstitialLoadCallback(this));
    }

    /**
     * Static nested class that reaches the activity only through the reference given to its
     * constructor, so it writes to the same interstitialAd that the click handlers read.
     */
    public static class InterstitialLoadCallback extends b_2 {
        /**
         * The activity whose interstitialAd field this callback fills or clears.
         */
        public final QuechuaActivity activity;

        public InterstitialLoadCallback(QuechuaActivity activity) {
            this.activity = activity;
        }

        /**
         * Clearing the field makes the next category click's null check request a fresh load.
         */
        @Override
        public void a(l loadAdError) {
            // Code to be executed when the interstitial ad fails to load.
            activity.interstitialAd = null;
        }

        @Override
        public void b(Object ad) {
            // Code to be executed when an ad finishes loading.
            activity.interstitialAd = (d.c.b.b.a.b0.a) ad;
            // The field is assigned before this call, so b is invoked on the stored object; the
            // QuechuaAdCallback gets this loader callback, not the activity, and can reach the
            // activity through its public activity field.
            activity.interstitialAd.b(new QuechuaAdCallback(this));
        }
    }

    /**
     * Ten category buttons plus btnQuizStart; all eleven get the same button color, but only the
     * ten category buttons take part in the click counting.
     */
    public Button btnFood , btnAnimals , btnColors ,  btnFamily , btnNumbers ,
            btnWords , btnVerbs , btnDayMonths , btnBody , btnClothing , btnQuizStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run onCreate before the layout is set and views are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quechua);
        setTitle(getString(R.string.quechuabasico));
        // findViewById returns null if the layout has no view with that id, and the later calls on
        // rootView and on each button would then throw NullPointerException.
        rootView = findViewById(R.id.rootquechua);

        /*the ids of buttons*/
        btnFood = findViewById(R.id.btnAlimentos);
        btnAnimals = findViewById(R.id.btnanimales);
        btnColors = findViewById(R.id.btncolores);
        btnBody = findViewById(R.id.btnCuerpo);
        btnDayMonths = findViewById(R.id.btndiasmeses);
        btnFamily = findViewById(R.id.btnfamilia);
        btnNumbers = findViewById(R.id.btnnumeros);
        btnWords = findViewById(R.id.btnPalabras);
        btnVerbs = findViewById(R.id.btnverbos);
        btnClothing = findViewById(R.id.btnvestimenta);
        btnQuizStart = findViewById(R.id.btnInicioquizq);

        // Requested once here, before any click, and again from a click handler whenever the field
        // is still null.
        loadInterstitialAd();

        // This must run before the parseColor calls below, which read WordDeck.backgroundColor and
        // buttonColor as color strings such as "#3F51B5". Color.parseColor throws
        // IllegalArgumentException on any string it cannot parse, which would end onCreate.
        WordDeck.nextColors();
        // setStatusBarColor only exists from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Android draws the status bar color set next only when this flag is on and the
            // translucent flag is off.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(WordDeck.backgroundColor));
        }
        // The result is null-checked before use, so a screen without it skips both calls.
        c.b.k.b_2 actionBar = x();
        if (actionBar != null) {
            actionBar.j(true);
            actionBar.h(new ColorDrawable(Color.parseColor(WordDeck.backgroundColor)));
        }
        // Each cast throws ClassCastException if the button's background in the layout is not a
        // GradientDrawable; setColor then replaces the drawable's fill with the deck's button
        // color.
        GradientDrawable gradientanimals = (GradientDrawable) btnAnimals.getBackground();
        GradientDrawable gradientcolors = (GradientDrawable) btnColors.getBackground();
        GradientDrawable gradientdaymonths = (GradientDrawable) btnDayMonths.getBackground();
        GradientDrawable gradientfamily = (GradientDrawable) btnFamily.getBackground();
        GradientDrawable gradientnumbers = (GradientDrawable) btnNumbers.getBackground();
        GradientDrawable gradientverbs = (GradientDrawable) btnVerbs.getBackground();
        GradientDrawable gradientfood = (GradientDrawable) btnFood.getBackground();
        GradientDrawable gradientwords = (GradientDrawable) btnWords.getBackground();
        GradientDrawable gradientbody = (GradientDrawable) btnBody.getBackground();
        GradientDrawable gradientclothing = (GradientDrawable) btnClothing.getBackground();
        GradientDrawable gradientquiz = (GradientDrawable) btnQuizStart.getBackground();
        // Set the background color of the buttons
        gradientanimals.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientcolors.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientdaymonths.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientfamily.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientnumbers.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientverbs.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientfood.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientwords.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientbody.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientclothing.setColor(Color.parseColor(WordDeck.buttonColor));
        gradientquiz.setColor(Color.parseColor(WordDeck.buttonColor));
        // Same background color as the status bar and action bar, so all three match.
        rootView.setBackgroundColor(Color.parseColor(WordDeck.backgroundColor));

        // Each of the ten category listeners follows the same steps and differs only in the number
        // it stores in seleccion.
        btnFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Incremented before the test below, so the counter reaches 4 on the fourth click.
                clickCount++;
                // Must be set before openCategory runs, since openCategory reads only this field
                // to choose the category.
                seleccion = 1;
                // A new request is made on each click while the field is null, not just once, so a
                // failed load gets retried.
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                // Example: Food, Colors and Verbs clicks leave clickCount at 1, 2 and 3 and each
                // opens its category; a fourth click on Body brings it to 4, resets it to 0 and
                // takes this branch.
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    // When the field holds an object, its c method gets the activity and
                    // openCategory is not called in this branch.
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        // With nothing loaded the fourth click still opens the category, and the
                        // counter has already been reset, so the next check comes four clicks
                        // later.
                        openCategory();
                    }
                } else {
                    // Clicks one to three of each cycle open the category directly.
                    openCategory();
                }
            }
        });

        /*animals button*/
        btnAnimals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickCount++;
                seleccion = 2;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });
        /*colors button*/
        btnColors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 3;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });

        // Body button: stores 4, which openCategory maps to the "cuerpo" key.
        btnBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 4;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                }
                else {
                    openCategory();
                }
            }
        });


        /*days and months button*/
        btnDayMonths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 5;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });
        /*family button*/
        btnFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 6;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });
        /*numbers button*/
        btnNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 7;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });


        // The words button stores 8, which openCategory maps to the "saludos" key, not a key named
        // after words.
        btnWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 8;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });

        /*verbs button*/
        btnVerbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 9;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });

        // Clothing button: stores 10, the highest value openCategory handles.
        btnClothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                seleccion = 10;
                if (interstitialAd == null) {
                    loadInterstitialAd();
                }
                if (clickCount == 4) {
                    clickCount = 0; // Reset the counter for subsequent ads
                    if (interstitialAd != null) {
                        interstitialAd.c(QuechuaActivity.this);
                    } else {
                        openCategory();
                    }
                } else {
                    openCategory();
                }
            }
        });


        // Starts the quiz directly; it changes neither clickCount nor seleccion, so it never takes
        // the counted branch.
        btnQuizStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), QuechuaquizActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Each if starts QuechuarecyclerActivity with a "categoria" key and a "nombre" display title;
     * the checks are independent, but seleccion holds one value, so at most one Intent starts per
     * call.
     */
    public void openCategory(){
        // Example: after a Food click seleccion is 1, so the Intent carries categoria "alimentos"
        // and nombre "Alimentos".
        if (seleccion == 1) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "alimentos");
            intent.putExtra("nombre", "Alimentos");
            startActivity(intent);
        }
        if (seleccion == 2) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "animales");
            intent.putExtra("nombre", "Animales");
            startActivity(intent);
        }
        if (seleccion == 3) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "colores");
            intent.putExtra("nombre", "Colores");
            startActivity(intent);
        }
        if (seleccion == 4) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "cuerpo");
            intent.putExtra("nombre", "Cuerpo humano");
            startActivity(intent);
        }
        if (seleccion == 5) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "diasmeses");
            intent.putExtra("nombre", "Días y meses");
            startActivity(intent);
        }
        if (seleccion == 6) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "familia");
            intent.putExtra("nombre", "Familia");
            startActivity(intent);
        }
        if (seleccion == 7) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "numeros");
            intent.putExtra("nombre", "Números");
            startActivity(intent);
        }
        // Value 8 comes from btnWords and opens the greetings and expressions list under the
        // "saludos" key.
        if (seleccion == 8) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "saludos");
            intent.putExtra("nombre", "Saludos y expresiones");
            startActivity(intent);
        }
        if (seleccion == 9) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "verbos");
            intent.putExtra("nombre", "Verbos");
            startActivity(intent);
        }
        // No else branch follows, so a seleccion of 0 or above 10 returns without starting
        // anything.
        if (seleccion == 10) {
            Intent intent = new Intent(getApplicationContext(), QuechuarecyclerActivity.class);
            intent.putExtra("categoria", "vestimenta");
            intent.putExtra("nombre", "Vestimenta");
            startActivity(intent);
        }
    }


    /**
     * Ends this activity when the home item in the action bar is pressed, returning to the
     * previous activity in the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items go to the superclass, which decides whether they were handled.
        return super.onOptionsItemSelected(item);
    }
}
