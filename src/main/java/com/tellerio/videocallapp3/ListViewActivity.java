/*
 * Shows a scrolling list of ten messaging apps, each with an icon and a caption, and opens the
 * chosen app from its installed launch intent. A banner ad is loaded when the screen is created.
 * An interstitial ad is loaded up front and loaded again each time it is closed, and it may be
 * shown when three of the rows are tapped. The row order built in getData must match the position
 * checks in the click listener, because the only link between a row and its package is the index.
 */
package com.tellerio.videocallapp3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ListViewActivity extends AppCompatActivity {
    /**
     * Filled from getData through the adapter, so row positions run from 0 to 9.
     */
    ListView lv;
    CustomAdapter adapter;
    /**
     * Shared between the load helper, the close listener and the click handler, which checks
     * isLoaded before showing it.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        // The ads SDK is initialised here, before the banner and interstitial requests below are
        // made.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Each close starts a fresh load, so isLoaded can be true again by a later tap; a shown
        // interstitial cannot be shown a second time.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

        });
        // First load; until it finishes, isLoaded stays false and taps launch the app directly.
        requestNewInterstitial();

        lv = findViewById(R.id.lv);
        // The adapter gets a list whose indexes 0 to 9 are the same ones the click handler
        // switches on.
        adapter = new CustomAdapter(this, getData());
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The launch intent for each package comes from the package manager; it returns
                // null when that package has no launchable activity, for example when it is not
                // installed.
                PackageManager manager = getPackageManager();

                // Each position check is independent, but only one can match a tap; a position
                // above 9 falls through every check and does nothing.
                if (position == 0) {
                    Intent i = manager.getLaunchIntentForPackage("com.viber.voip");
                    // The app is not installed
                    if (i == null) return;

                    // The launcher category is added to the launch intent before starting it.
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Positions 0, 3 and 6 show a loaded interstitial in place of starting the
                    // app; only when no ad is ready does the app start. Closing the ad triggers
                    // only a reload.
                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(i);
                    }
                }

                // Positions 1, 2, 4, 5, 7, 8 and 9 always start the app when its intent exists,
                // with no ad.
                if (position == 1) {
                    Intent j = manager.getLaunchIntentForPackage("com.whatsapp");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }

                if (position == 2) {
                    Intent j = manager.getLaunchIntentForPackage("com.facebook.orca");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);


                    startActivity(j);
                }

                if (position == 3) {
                    Intent j = manager.getLaunchIntentForPackage("jp.naver.line.android");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(j);
                    }
                }

                if (position == 4) {
                    Intent j = manager.getLaunchIntentForPackage("com.oovoo");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }
                if (position == 5) {
                    Intent j = manager.getLaunchIntentForPackage("com.icq.mobile.client");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }
                if (position == 6) {
                    Intent j = manager.getLaunchIntentForPackage("com.imo.android.imoim");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(j);
                    }
                }
                if (position == 7) {
                    Intent j = manager.getLaunchIntentForPackage("com.tencent.mm");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }
                if (position == 8) {
                    Intent j = manager.getLaunchIntentForPackage("com.sgiggle.production");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }
                if (position == 9) {
                    Intent j = manager.getLaunchIntentForPackage("com.skype.raider");
                    if (j == null) return;

                    j.addCategory(Intent.CATEGORY_LAUNCHER);

                    startActivity(j);
                }

            }
        });
    }
    /**
     * Builds the ten rows in a fixed order, each with the same caption and a drawable icon.
     * Reordering or inserting a row shifts every index after it, so the package checks in
     * onItemClick must change to match. For example, a new first row would make position 0 open
     * the package meant for the old second row.
     */
    private ArrayList getData() {
        final ArrayList<Spacecraft> spacecrafts = new ArrayList<>();
        Spacecraft sp1 = new Spacecraft();
        sp1.setName("Viber");
        sp1.setPropellant("Chats and Calls");
        sp1.setImage(R.drawable.viber);
        spacecrafts.add(sp1);

        Spacecraft sp2 = new Spacecraft();
        sp2.setName("Whatsapp");
        sp2.setPropellant("Chats and Calls");
        sp2.setImage(R.drawable.whatsapp);
        spacecrafts.add(sp2);

        Spacecraft sp3 = new Spacecraft();
        sp3.setName("Messenger");
        sp3.setPropellant("Chats and Calls");
        sp3.setImage(R.drawable.messenger);
        spacecrafts.add(sp3);

        Spacecraft sp4 = new Spacecraft();
        sp4.setName("Line");
        sp4.setPropellant("Chats and Calls");
        sp4.setImage(R.drawable.line);
        spacecrafts.add(sp4);

        Spacecraft sp5 = new Spacecraft();
        sp5.setName("ooVoo");
        sp5.setPropellant("Chats and Calls");
        sp5.setImage(R.drawable.oovoo);
        spacecrafts.add(sp5);

        Spacecraft sp6 = new Spacecraft();
        sp6.setName("ICQ");
        sp6.setPropellant("Chats and Calls");
        sp6.setImage(R.drawable.icq);
        spacecrafts.add(sp6);

        Spacecraft sp7 = new Spacecraft();
        sp7.setName("IMO");
        sp7.setPropellant("Chats and Calls");
        sp7.setImage(R.drawable.imo);
        spacecrafts.add(sp7);

        Spacecraft sp8 = new Spacecraft();
        sp8.setName("WeChat");
        sp8.setPropellant("Chats and Calls");
        sp8.setImage(R.drawable.wechat);
        spacecrafts.add(sp8);

        Spacecraft sp9 = new Spacecraft();
        sp9.setName("Tango");
        sp9.setPropellant("Chats and Calls");
        sp9.setImage(R.drawable.tango);
        spacecrafts.add(sp9);

        Spacecraft sp10 = new Spacecraft();
        sp10.setName("Skype");
        sp10.setPropellant("Chats and Calls");
        sp10.setImage(R.drawable.skype);
        spacecrafts.add(sp10);

        return spacecrafts;
    }

    /**
     * Builds a request that marks the listed device as a test device, then starts an asynchronous
     * load into the shared interstitial. It is called once from onCreate and again from
     * onAdClosed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
