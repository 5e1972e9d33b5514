/*
 * Lists kasais in a RecyclerView, loading them from DatabaseHelper by coordinates when the
 * launching intent has "cord" set to true, or by the intent's "area" string otherwise. The
 * database is created if needed, opened, queried and closed inside onCreate, and the result count
 * goes into the action bar title. A native ad loads when the screen opens, and an interstitial
 * loads in the background. When the screen is finishing and the interstitial has loaded, onStop
 * shows it, and the ad's close callback calls finish().
 */
package com.alrovia.online.kasai;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    int range;
    String latitude;
    String longitude;
    DatabaseHelper dbHelper;
    private RecyclerView recyclerView;
    private ArrayList<Kasai> data_list;
    private CustomAdapter adapter;
    private ProgressDialog pd;
    private LinearLayoutManager linearLayoutManager;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Add the native ad
        NativeExpressAdView adView = findViewById(R.id.adViewSearch);
        adView.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.recycler_view);
        data_list = new ArrayList<>();
        dbHelper = new DatabaseHelper(getApplicationContext()); //Create Database if not already

        // If creating or opening the database throws, the activity closes and returns before any
        // interstitial or list setup.
        try {
            dbHelper.createDataBase();
            dbHelper.openDataBase();
        } catch (Exception e) {
            finish();
            return;
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreenad));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                MainActivity.this.finish();
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // cord stands for coordinates
        if (getIntent().getBooleanExtra("cord", false)) {
            // Missing "lat" or "long" extras default to 0.0.
            double lat = getIntent().getDoubleExtra("lat", 0.0);
            double lon = getIntent().getDoubleExtra("long", 0.0);

            data_list = dbHelper.GetKasaiByCoordinates(lat, lon);
            getSupportActionBar().setTitle(data_list.size() + " kasais are found.");
        }
        // Otherwise search the kasais of the given area
        else {
            // Takes this branch whenever "cord" is absent or false, passing whatever "area" string
            // the intent carries.
            data_list = dbHelper.GetKasaiByArea(getIntent().getStringExtra("area"));
            getSupportActionBar().setTitle(data_list.size() + " kasais are found.");

        }
        // The database is closed right after the single query, and dbHelper is not used again in
        // this activity.
        dbHelper.close();
        adapter = new CustomAdapter(this, data_list);
        recyclerView.setAdapter(adapter);
        // notifyDataSetChanged runs only when at least one kasai was found.
        if (data_list.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStop() {
        // Closing the screen shows the interstitial if one has loaded; nothing is shown if the ad
        // is still loading.
        if (isFinishing() && mInterstitialAd.isLoaded()) {
            showInterstitial();
        }
        super.onStop();
    }

    private void showInterstitial() {
        // Checks isLoaded again, so show() is only ever called on a loaded ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
