/*
 * Shows a fixed list of eight video categories and opens VideoItemActivity with the tapped
 * category's id, while showing a banner ad and an interstitial ad. onCreate sets up the toolbar,
 * the ads and then the list in that order. initializeData must fill categoryList before
 * initializeAdapter hands it to the adapter, and the click handler reads the same list by
 * position. The interstitial is requested at start and again each time it is closed, and the click
 * listener only tries to show it on every second tap.
 */
package bridabex.bornomalachorakobita;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import bridabex.bornomalachorakobita.Adapter.CategoryItemAdapter;
import bridabex.bornomalachorakobita.Model.Category;

public class Categorty extends AppCompatActivity {

    private RecyclerView rv;

    Context context;

    private List<Category> categoryList;

    AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও ক্যাটাগরি");


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Loading again in onAdClosed keeps a fresh interstitial ready for the next time the click
        // handler checks isLoaded.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

                super.onAdLoaded();
            }

            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();

        rv=(RecyclerView)findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        initializeData();
        initializeAdapter();


        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {

            // Counts taps since the interstitial was last shown; it lives in this listener
            // instance, so it starts from 0 whenever the activity is created again.
            public int counter=0;

            @Override
            public void onItemClick(View view, int position) {
                // Trace: the first tap finds 0, raises it to 1 and opens the list. The second tap
                // finds 1, and if the ad is loaded it opens the list, shows the ad and sets
                // counter back to 0. If the ad is not loaded, counter stays 1, so each later tap
                // checks again until an ad can be shown.
                if(counter == 1){

                    if(mInterstitialAd.isLoaded()){
                        Intent intent = new Intent(Categorty.this,VideoItemActivity.class);
                        // The "id" extra carries the Category id, not the position; for example,
                        // position 6 sends id 7.
                        intent.putExtra("id",categoryList.get(position).getId());
                        startActivity(intent);
                        mInterstitialAd.show();
                        counter =0;
                    }else{
                        Intent intent = new Intent(Categorty.this,VideoItemActivity.class);
                        intent.putExtra("id",categoryList.get(position).getId());
                        startActivity(intent);
                    }

                }else{
                    counter++;
                    Intent intent = new Intent(Categorty.this,VideoItemActivity.class);
                    intent.putExtra("id",categoryList.get(position).getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }


    /**
     * Ids run from 1 to 8 in list order, so position p maps to id p + 1.
     */
    private void initializeData(){
        categoryList = new ArrayList<>();
        categoryList.add(new Category("ছড়া কবিতা পার্ট ১",1));
        categoryList.add(new Category("ছড়া কবিতা পার্ট ২",2));
        categoryList.add(new Category("ছড়া কবিতা পার্ট ৩",3));
        categoryList.add(new Category("ছড়া কবিতা পার্ট ৪",4));
        categoryList.add(new Category("ছড়া কবিতা পার্ট ৫",5));
        categoryList.add(new Category("ছড়া কবিতা পার্ট ৬",6));
        categoryList.add(new Category("স্বরবর্ণ",7));
        categoryList.add(new Category("ব্যঞ্জনবর্ণ",8));

    }

    private void initializeAdapter(){
        CategoryItemAdapter adapter = new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);
    }

    /**
     * Each call builds a new AdRequest that names a test device, so that device receives test ads.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                // Check the LogCat to get your test device ID
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The toolbar's home (up) button acts like back and reports the event as handled; any other
     * item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean val=false;
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                val = true;
                break;
            default:
                val = super.onOptionsItemSelected(item);
                break;
        }
        return val;
    }
}
