/*
 * Shows the score that a finished game passed in its launch intent, starts loading an interstitial
 * and a native ad, and sends both the home button and the back key through leave. leave reads the
 * public interstitialAd field: while it is null, leaving goes straight to navigateHome. The native
 * ad load is wrapped so that a RemoteException only logs, and the score screen works without the
 * ad.
 */
package com.blogspot.tordatia.perutest;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import app.quiz.NativeAdViewHolder;
import app.quiz.QuestionAdapter;
import app.quiz.ResultAdCallback;
import app.quiz.ResultLoadCallback;
import app.quiz.ResultNativeAdListener;

import c.b.k.k;

import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.b.a.a0.a.c4;
import d.c.b.b.a.a0.a.k0;
import d.c.b.b.a.a0.a.k2;
import d.c.b.b.a.a0.a.l2;
import d.c.b.b.a.a0.a.t;
import d.c.b.b.a.a0.a.u3;
import d.c.b.b.a.e_2;
import d.c.b.b.a.f_2;
import d.c.b.b.i.a.k90;
import d.c.b.b.i.a.l60;
import d.c.b.b.i.a.og0;

import java.util.Collections;

/**
 * End of a game: the final score of the game named by the "tipodejuego" extra ("juegouno" the
 * Peru quiz, "juegodos" the map game), a native ad, and the way home through the interstitial.
 */
public class ResultActivity extends k {

    /**
     * leave treats null here as "no interstitial held" and then goes home directly.
     */
    public d.c.b.b.a.b0.a interstitialAd;

    /**
     * Fills the ad's views the way QuestionAdapter fills an ad row.
     */
    public static void populateNativeAdView(ResultActivity activity, d.c.b.b.a.d0.b_2 nativeAd, NativeAdView adView) {
        // Wraps the ad in a one-item list and binds position 0 into a holder built around adView,
        // so the ad view is filled by the same binding code as a list row.
        new QuestionAdapter(Collections.<Object>singletonList(nativeAd)).c(new NativeAdViewHolder(adView), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        TextView gameText = findViewById(R.id.txttipojuego);
        // Comparing on the literal is null-safe, so a missing extra or any value other than
        // juegodos shows the Peru quiz title.
        gameText.setText("juegodos".equals(getIntent().getStringExtra("tipodejuego")) ? R.string.juegomapa : R.string.juegoperu);
        TextView scoreText = findViewById(R.id.txtpuntajefinal);
        // A missing totalscore extra shows 0 in the puntajefinal format.
        scoreText.setText(getString(R.string.puntajefinal, getIntent().getIntExtra("totalscore", 0)));

        // The interstitial load runs alongside the native ad load below. Its callback gets this
        // activity so that the load result can reach it.
        d.c.b.b.a.b0.a.a(this, getString(R.string.interresultado), new f_2(new f_2.a()), new ResultLoadCallback(this));

        k0 builder = (k0) new d.c.b.b.a.a0.a.l(t.f.b, this, getString(R.string.ad_unit_id), new l60()).d(this, false);
        // Any RemoteException while attaching the listeners or requesting the ad is only logged,
        // so the rest of onCreate, including the home button, still runs.
        try {
            builder.C1(new k90(new ResultNativeAdListener(this)));
            builder.e1(new u3(new ResultAdCallback(this)));
            e_2 adLoader = new e_2(this, builder.b(), c4.a);
            adLoader.c.q4(adLoader.a.a(adLoader.b, new l2(new k2())), 1);
        } catch (RemoteException e) {
            og0.e("Failed to load the native ad.", e);
        }

        findViewById(R.id.btninicio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leave();
            }
        });
    }

    /**
     * Goes home, through the interstitial when one is held.
     */
    public final void leave() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
        } else {
            navigateHome();
        }
    }

    public void navigateHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes the game screens stacked above an existing home screen in the task, and
        // finish also removes this screen, so back from home does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the home button instead of the default finish, so the
        // interstitial check and the cleared stack apply to both.
        leave();
    }
}
