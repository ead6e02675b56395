/*
 * Tests MainActivity's four tabs, the ad counter and banner that depend on Setting and on
 * connectivity, and the APP_IS_LIVE kill switch. The four arrays are indexed by page and hold the
 * tab button, its icon, and the icon's pressed and plain drawables. assertHighlighted uses them to
 * check that only the given page's icon is pressed. Setting's static fields are set before
 * openMain where the activity reads them while starting, and before clicks where the counter reads
 * them.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applovin.sdk.AppLovinSdk;
import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Activity.Setting;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The tabs, the ad counter and banner, and the kill switch. */
public class MainScreenTest extends AppTestBase {
    static final int[] TABS = {R.id.booster, R.id.equalizer, R.id.bass, R.id.spectrum};
    static final int[] ICONS = {R.id.booster_1, R.id.equalizer_1, R.id.bass_1, R.id.spectrum_1};
    static final int[] PRESSED = {R.drawable.booster_press, R.drawable.equalizer_press, R.drawable.bass_press, R.drawable.spectrum_press_1};
    static final int[] PLAIN = {R.drawable.booster, R.drawable.equalizer, R.drawable.bass, R.drawable.spectrum_1};

    /**
     * Compares drawable resource ids, and a wrong icon on any page fails with that page's index.
     */
    static void assertHighlighted(MainActivity main, int page) {
        for (int i = 0; i < ICONS.length; i++) {
            ImageView icon = main.findViewById(ICONS[i]);
            assertEquals("icon " + i, i == page ? PRESSED[i] : PLAIN[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tabsSwitchPageHeaderAndHighlight() {
        MainActivity main = openMain().get();
        ViewPager pager = main.findViewById(R.id.vpager);
        TextView header = main.findViewById(R.id.text_header);
        View headerLayout = main.findViewById(R.id.rel_1);
        // Expected header text per page; the equalizer page hides the header, so its text goes
        // unchecked.
        String[] texts = {"Volume Booster", null, "Enable Equalizer", "Spectrum"};
        // Pages are visited out of order, so each click leaves a different page.
        for (int page : new int[]{3, 1, 2, 0}) {
            main.findViewById(TABS[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
            assertHighlighted(main, page);
            assertEquals(page == 1 ? View.GONE : View.VISIBLE, headerLayout.getVisibility());
            if (texts[page] != null) {
                assertEquals(texts[page], header.getText().toString());
            }
        }
        // Moving the pager without a tab click must move the highlight too.
        pager.setCurrentItem(2, false);
        assertHighlighted(main, 2);
    }

    @Test
    public void onlineWithAdsEveryTabClickCountsUpToTheInterval() {
        Setting.INTERVAL = 2;
        Setting.COUNTER = 0;
        Setting.MAX_ADS_MUTE = false;
        MainActivity main = openMain().get();
        // With ads on and a network, one banner view is added to the container.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerAd)).getChildCount());
        assertFalse(AppLovinSdk.getInstance(main).getSettings().isMuted());
        // Each tab click raises COUNTER until it reaches INTERVAL 2, and the next click resets it,
        // giving 1, 2, 0, 1.
        int[] expected = {1, 2, 0, 1};
        for (int i = 0; i < expected.length; i++) {
            main.findViewById(TABS[i]).performClick();
            assertEquals(Integer.valueOf(expected[i]), Setting.COUNTER);
        }
    }

    @Test
    public void offlineOrAdsOffClicksAreNotCountedAndAdsNeverLoadedShowNone() {
        Setting.COUNTER = 0;
        Setting.IKLAN_AKTIF = false;
        // No interstitial is held, the case of ads that were never loaded.
        MainActivity.interstitialdMax = null;
        MainActivity main = openMain().get();
        main.findViewById(R.id.bass).performClick();
        assertEquals(Integer.valueOf(0), Setting.COUNTER);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerAd)).getChildCount());

        Setting.IKLAN_AKTIF = true;
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // Clearing the active network and both the mobile and wifi entries makes the device read
        // as offline.
        network.setActiveNetworkInfo(null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        main.findViewById(R.id.bass).performClick();
        assertEquals(Integer.valueOf(0), Setting.COUNTER);

        network.setActiveNetworkInfo(online);
        // Back online with INTERVAL 1, two clicks leave COUNTER at 0, the same count-then-reset
        // pattern as 1, 0.
        Setting.INTERVAL = 1;
        main.findViewById(R.id.bass).performClick();
        main.findViewById(R.id.bass).performClick();
        assertEquals(Integer.valueOf(0), Setting.COUNTER);
    }

    @Test
    public void killSwitchOpensRedirectAndCloses() {
        // Set before openMain because the activity reads them while starting, then opens the
        // redirect and finishes.
        Setting.APP_IS_LIVE = false;
        Setting.LINK_REDIRECT = "http://127.0.0.1/moved";
        MainActivity main = openMain().get();
        Intent redirect = startedBy(main);
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals("http://127.0.0.1/moved", redirect.getDataString());
        assertTrue(main.isFinishing());
    }
}
