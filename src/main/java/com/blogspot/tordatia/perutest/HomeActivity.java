/*
 * Opens the quiz, map, Quechua and questions screens from the home layout, wiring each button to
 * its activity in onCreate. The layout has to be set before the openOnClick calls, because each
 * one looks its button up by id in that layout.
 */
package com.blogspot.tordatia.perutest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.k.k;

/**
 * Home screen: one button for each part of the app.
 */
public class HomeActivity extends k {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        openOnClick(R.id.btnquiz, MainActivity.class);
        openOnClick(R.id.btnmapa, MapaActivity.class);
        openOnClick(R.id.btnquechua, QuechuaActivity.class);
        openOnClick(R.id.btnpreguntas, QuestionsActivity.class);
    }

    /**
     * The listener keeps the screen class, so every click starts a fresh activity of that class
     * from this one. The id must belong to the current layout: findViewById returns null
     * otherwise, and setting the listener would then throw.
     */
    public final void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
