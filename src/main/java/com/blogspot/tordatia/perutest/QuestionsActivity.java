/*
 * Shows question and answer pairs from a raw JSON resource, sorted with QuestionComparator, with
 * native ads mixed into the list. onCreate parses the QaItems into listItems, then builds an ad
 * loader that uses QuestionsNativeAdListener and QuestionsAdCallback and sends a request.
 * setupRecycler is called only from insertAds, so the list appears, and the loading text is
 * hidden, only when insertAds runs. Because listItems holds both QaItem and ad objects,
 * QuestionAdapter receives a List<Object>.
 */
package com.blogspot.tordatia.perutest;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.k;

import app.quiz.QaItem;
import app.quiz.QuestionAdapter;
import app.quiz.QuestionComparator;
import app.quiz.QuestionsAdCallback;
import app.quiz.QuestionsNativeAdListener;

import d.c.b.b.a.a0.a.c3;
import d.c.b.b.a.a0.a.c4;
import d.c.b.b.a.a0.a.d3;
import d.c.b.b.a.a0.a.k0;
import d.c.b.b.a.a0.a.k2;
import d.c.b.b.a.a0.a.l2;
import d.c.b.b.a.a0.a.r;
import d.c.b.b.a.a0.a.t;
import d.c.b.b.a.a0.a.u3;
import d.c.b.b.a.e_2;
import d.c.b.b.a.f_2;
import d.c.b.b.a.j;
import d.c.b.b.f.n.m;
import d.c.b.b.i.a.k90;
import d.c.b.b.i.a.l60;
import d.c.b.b.i.a.og0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsActivity extends k {

    /**
     * Built in onCreate; its fields are then used to send the ad request.
     */
    public e_2 adLoader;

    /**
     * Starts with the sorted questions; insertAds later adds the ads into it.
     */
    public final List<Object> listItems = new ArrayList<>();

    // List of native ads that have been successfully loaded.
    public final List<d.c.b.b.a.d0.b_2> nativeAds = new ArrayList<>();

    public TextView loadingText;
    public ArrayList<QaItem> questions = new ArrayList<>();

    /**
     * With no ads loaded this shows the questions alone and returns early.
     */
    public static void insertAds(QuestionsActivity activity) {
        // No ads: the list is shown with questions only.
        if (activity.nativeAds.size() <= 0) {
            activity.setupRecycler();
            activity.loadingText.setVisibility(View.INVISIBLE);
            return;
        }

        // Spread the ads evenly through the list
        int offset = (activity.listItems.size() / activity.nativeAds.size()) + 1;
        int index = 0;
        for (d.c.b.b.a.d0.b_2 ad: activity.nativeAds) {
            activity.listItems.add(index, ad);
            index = index + offset;
        }

        // The recycler is built again here, after the ads are in listItems, so it shows them.
        activity.setupRecycler();
        activity.loadingText.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes a new QuestionAdapter over listItems on every call, so a later call shows whatever the
     * list holds at that moment.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView = findViewById(R.id.recyclerQa);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView.d_2 adapter = new QuestionAdapter(listItems);
        adapter.a_3.a();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        j adView = findViewById(R.id.adViewpregunta);
        adView.a(new f_2(new f_2.a()));

        // The title is left blank.
        setTitle("");
        c.b.k.b_2 actionBar = x();
        if (actionBar != null) {
            actionBar.j(true);
        }

        loadingText = findViewById(R.id.txtCargando);
        loadingText.setVisibility(View.VISIBLE);

        // Parse the questions JSON
        try {
            // The whole resource comes back as one string whose root must be a JSON array.
            String json = readQuestionsFile();

            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String question = obj.getString("pregunta");
                String answer = obj.getString("respuesta");

                QaItem item = new QaItem(question,answer);
                questions.add(item);
                // QuestionComparator is given this activity and puts the questions in order before
                // they are copied into listItems.
                Collections.sort(questions, new QuestionComparator(this));
            }
        } catch (IOException | JSONException e) {
            // On a parse failure the error is logged and the questions read up to that point are
            // kept.
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", e);
        }

        // JSON items added to the list
        listItems.addAll(questions);

        String adUnitId = getString(R.string.ad_unit_id);

        m.i(this, "context cannot be null");
        r client = t.f.b;
        l60 nativeOptions = new l60();

        k0 builder = (k0)new d.c.b.b.a.a0.a.l(client, this, adUnitId, nativeOptions).d(this, false);
        QuestionsNativeAdListener listener = new QuestionsNativeAdListener(this);
        // The listener and the ad callback are attached in separate try blocks, so a
        // RemoteException from one is logged and the setup continues.
        try {
            builder.C1(new k90(listener));
        } catch (RemoteException e) {
            og0.h("Failed to add google native ad listener", e);
        }

        QuestionsAdCallback nativeAdCallBack = new QuestionsAdCallback(this);
        // Methods in the QuestionsAdCallback class are invoked in response to ad
        // lifecycle events in the UI.
        try {

            builder.e1(new u3(nativeAdCallBack)); } catch (RemoteException e) {
            og0.h("Failed to set AdListener.", e);
        }

        try {
            // If building fails, a loader made from a new d3 is used instead, so adLoader is never
            // null when the request is sent below.
            adLoader = new e_2(this, builder.b(), c4.a);
        } catch (RemoteException e) {
            og0.e("Failed to build AdLoader.", e);
            // The AdLoader could not be built.
            d3 fallbackLoader = new d3();
            adLoader = new e_2(this, new c3(fallbackLoader), c4.a);
        }

        k2 adRequestBuilder = new k2();
        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");

        l2 adRequest = new l2(adRequestBuilder);
        try {
            adLoader.c.q4(adLoader.a.a(adLoader.b, adRequest), 5);
        } catch (RemoteException e) {
            og0.e("Failed to load ads.", e);
        }

    }

    /**
     * Reads the resource line by line and joins the lines with no separator. That is fine for
     * JSON, where line breaks only sit between tokens. The finally block closes the stream even if
     * reading throws.
     */
    public final String readQuestionsFile() throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;

        try {
            inputStream = getResources().openRawResource(R.raw.respuestases);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(builder);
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
