package com.Telsalor.neonanimals;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Start of the app: loads the first interstitial into the state that SecongPage shares, then opens
 * the grid and finishes.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Counts grid taps. It is static, so it outlives this activity, which finishes at once.
     */
    public static int clickCounterAd;
    /**
     * Null until the first load answers; a failed load leaves it as it was.
     */
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAdLoader mInterstitialAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives this activity, which finishes before the ad arrives.
        mInterstitialAdLoader = new InterstitialAdLoader(getApplicationContext());
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // A failure only logs, so mInterstitialAd keeps its earlier value, null at start.
                Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
            }
        });
        // The answer comes later, so the grid opens before the ad is ready.
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(
                getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());
        startActivity(new Intent(this, SecongPage.class));
        // Finishing removes this screen from the back stack, so Back from the grid does not return
        // here.
        finish();
    }
}
