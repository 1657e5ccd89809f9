/*
 * Shows one category of word pairs as a scrolling list. The category key and the title come from
 * the intent extras, that category's array is read from the quechua.json asset, each entry's
 * palabra1 and palabra2 become a CardItem, and the finished list goes to a CardAdapter on a
 * vertical RecyclerView.
 */
package com.blogspot.tordatia.perutest;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.k;

import app.quiz.CardAdapter;
import app.quiz.CardItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuechuarecyclerActivity extends k {
    public RecyclerView recyclerView;
    public ArrayList<CardItem> items = new ArrayList<>();
    public String title;
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quechuarecycler);

        // Without extras, category and title stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category = bundle.getString("categoria");
            title = bundle.getString("nombre");
        }

        setTitle(title);
        c.b.k.b_2 actionBar = x();
        if (actionBar != null) {
            actionBar.j(true);
        }

        recyclerView = findViewById(R.id.qRecyclerView);

        try {
            InputStream is = getAssets().open("quechua.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            JSONObject jobj = new JSONObject(json);
            JSONArray jsonArray = jobj.optJSONArray(category);

            // Both keys must be present in each entry; a missing one makes getString throw
            // JSONException, which ends the loop and keeps only the entries added before it.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject question = jsonArray.getJSONObject(i);
                String quechuaWord = question.getString("palabra1");
                String transWord = question.getString("palabra2");

                CardItem item = new CardItem(quechuaWord,transWord);
                items.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tells the RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter is created only after items is fully filled, so it gets every pair at once.
        RecyclerView.d_2 adapter = new CardAdapter(items);
        adapter.a_3.a();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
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
