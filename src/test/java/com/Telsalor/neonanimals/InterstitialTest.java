/*
 * Checks, under Robolectric, how grid taps drive the interstitial kept in MainActivity's static
 * fields. Those fields outlive each test, so resetSharedState clears them first. Ad loads answer
 * on the main looper after a delay, so tests idle it through Screens.waitForLoads before reading
 * the ad. The tests cover a tap opening the pager, every second showInterstitial call showing the
 * current ad and starting a new loader, a second call with no ad asking for one, and no loader
 * after the grid is destroyed.
 */
package com.Telsalor.neonanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Taps in the grid and the interstitial rules that they share with MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Before
    public void resetSharedState() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    /** Opens the grid as the app does: MainActivity loads the first ad and starts SecongPage. */
    private SecongPage openGridFromStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SecongPage page = Robolectric.buildActivity(SecongPage.class, intent).setup().get();
        Screens.waitForLoads();
        return page;
    }

    @Test
    public void tapOpensThePagerAtTheCellWithTheWholeList() {
        SecongPage page = openGridFromStart();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // The fifth cell must already be laid out, since findViewHolderForAdapterPosition returns
        // null for cells that are not.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, intent.getStringArrayListExtra("list"));
        assertEquals(1, MainActivity.clickCounterAd);
    }

    @Test
    public void adShowsOnEverySecondClickAndIsReloadedThen() {
        SecongPage page = openGridFromStart();
        InterstitialAd first = MainActivity.mInterstitialAd;
        InterstitialAdLoader startLoader = MainActivity.mInterstitialAdLoader;

        // First call: the counter becomes 1, so nothing is shown and the loader from the start
        // stays.
        page.showInterstitial();
        assertEquals(0, first.getShowCount());
        assertEquals(startLoader, MainActivity.mInterstitialAdLoader);
        // Second call: the counter reaches 2, the first ad shows once, and a new loader replaces
        // the old one; its load delivers a different ad.
        page.showInterstitial();
        assertEquals(1, first.getShowCount());
        assertNotSame(startLoader, MainActivity.mInterstitialAdLoader);

        Screens.waitForLoads();
        InterstitialAd second = MainActivity.mInterstitialAd;
        assertNotSame(first, second);
        // The cycle repeats with the new ad, which is shown on the fourth call and not the third.
        page.showInterstitial();
        assertEquals(0, second.getShowCount());
        page.showInterstitial();
        assertEquals(1, second.getShowCount());
    }

    @Test
    public void secondClickWithoutAnAdPassesAndAsksForOne() {
        // Built without MainActivity, so no ad or loader exists before these calls.
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        page.showInterstitial();
        page.showInterstitial();

        assertNotNull(MainActivity.mInterstitialAdLoader);
        Screens.waitForLoads();
        assertEquals("demo-interstitial-yandex", MainActivity.mInterstitialAd.getAdUnitId());
    }

    @Test
    public void noReloadStartsOnceTheGridIsDestroyed() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        controller.pause().stop().destroy();
        controller.get().showInterstitial();
        controller.get().showInterstitial();

        // Both calls count even on a destroyed grid, but the second starts no loader.
        assertEquals(2, MainActivity.clickCounterAd);
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void loadAsksForNothingWithoutALoader() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        // After the reset the loader is null, so this call requests nothing and no ad arrives even
        // after idling.
        page.loadInterstitialAd();

        Screens.waitForLoads();
        assertNull(MainActivity.mInterstitialAd);
    }
}
