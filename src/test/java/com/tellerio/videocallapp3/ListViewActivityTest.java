/*
 * Checks ListViewActivity under Robolectric: its list must show ten messaging apps in a fixed
 * order with a banner below, a tap must launch the matching app only when it is installed, and one
 * row must first show a loaded interstitial ad. Installed apps are faked through the shadow
 * package manager, and started activities are read back from the shadow activity's queue.
 */
package com.tellerio.videocallapp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ListViewActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private final ListViewActivity activity = Robolectric.setupActivity(ListViewActivity.class);
    private final ListView lv = activity.findViewById(R.id.lv);
    private final ShadowActivity shadow = shadowOf(activity);

    private void install(String packageName) {
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        // Registers a MAIN/LAUNCHER activity for the package, which makes it look like an
        // installed, launchable app.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    private void tap(int position) {
        // Passes the position as the id too, matching the adapter's getItemId.
        lv.performItemClick(null, position, position);
    }

    private void assertStarted(String packageName) {
        Intent started = shadow.getNextStartedActivity();
        assertEquals(packageName, started.getComponent().getPackageName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void showsTheTenAppsInOrderAndTheBanner() {
        String[] names = {"Viber", "Whatsapp", "Messenger", "Line", "ooVoo", "ICQ", "IMO", "WeChat", "Tango",
                "Skype"};
        assertEquals(10, lv.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.nameTxt)).getText().toString());
            assertEquals("Chats and Calls", ((TextView) row.findViewById(R.id.propellantTxt)).getText().toString());
            ImageView icon = row.findViewById(R.id.spacecraftImage);
            int iconId = shadowOf(icon.getDrawable()).getCreatedFromResId();
            // Icon entry names are the lowercased app names, so "WeChat" must map to the drawable
            // wechat.
            assertEquals(names[i].toLowerCase(), activity.getResources().getResourceEntryName(iconId));
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void tappingARowOpensItsInstalledApp() {
        install("com.whatsapp");
        install("com.skype.raider");
        tap(1);
        assertStarted("com.whatsapp");
        tap(9);
        assertStarted("com.skype.raider");
        tap(2);
        // Row 2 is Messenger, which was never installed, so nothing starts.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void gatedRowShowsALoadedInterstitialInsteadOfTheApp() {
        install("com.viber.voip");
        assertTrue(activity.mInterstitialAd.isLoaded());
        tap(0);
        // The first tap on Viber uses up the loaded ad and starts nothing; the second, with no ad
        // loaded, opens the app.
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.mInterstitialAd.isLoaded());
        tap(0);
        assertStarted("com.viber.voip");
        // The reload only lands once the main looper runs its posted callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
        tap(6);
        // Row 6 is IMO, which is not installed: nothing starts and the loaded ad is left unused.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
