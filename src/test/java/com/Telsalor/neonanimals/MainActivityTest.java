/*
 * Checks the launch screen's contract: MainActivity starts SecongPage and finishes itself. Its
 * interstitial load, delivered on the main looper after a delay, then fills
 * MainActivity.mInterstitialAd with the configured unit's ad.
 */
package com.Telsalor.neonanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startOpensTheGridWithTheFirstInterstitialLoaded() {
        // Cleared first because the static field may still hold an ad from an earlier test.
        MainActivity.mInterstitialAd = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        Screens.waitForLoads();
        assertEquals("demo-interstitial-yandex", MainActivity.mInterstitialAd.getAdUnitId());
    }
}
