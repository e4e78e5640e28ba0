/*
 * Shows a three-column grid of 111 remote wallpaper images, together with ads, a rating prompt and
 * two links. onCreate inflates the view through view binding and pads the top text and bottom
 * frame for the system bars. It also reserves a space sized to a sticky banner and loads that
 * banner into its container once the container has been laid out. The interstitial ad and its
 * loader live in static fields of MainActivity, shared with other screens. showInterstitial shows
 * the stored ad on every second call and then asks for a new one, which reloadInterstitialAds and
 * loadInterstitialAd fetch through a loader bound to this activity. onDestroy releases the banner
 * and drops the shared loader.
 */
package com.Telsalor.neonanimals;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.neonanimals.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * View binding for the inflated layout, set in onCreate; the inset listener, getAdSize and
     * loadBannerAd all read it, so none of them may run before onCreate.
     */
    private ActivitySecongPageBinding mBinding;
    /**
     * Holds the banner view once loadBannerAd has run from the first layout pass; it stays null
     * until then, which onDestroy checks for.
     */
    private BannerAdView mediation_banner_yandex = null;
    /**
     * Image URLs for the grid, filled once in onCreate and handed to the adapter; each new
     * activity instance starts with an empty list, so recreating the screen does not duplicate
     * entries.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Lets content draw behind the status and navigation bars; the inset listener below then
        // gives room back only where this screen needs it.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top bar height pads the top text view and the bottom bar height pads the bottom
            // frame, so neither sits under a system bar; returning the insets unchanged lets child
            // views still receive them.
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });

        // Load Yandex Banner ad.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs on the first global layout, when the container has its real width, so
                    // getAdSize measures the container instead of falling back to the screen
                    // width; removing the listener first keeps later layouts from loading the
                    // banner again.
                    @Override
                    public void onGlobalLayout() {
                        // Ensure we only call this once
                        mBinding.adContainerView
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        // load here banner method
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });

        // Reserve space for the banner's height
        int mHeight = getAdSize().getHeightInPixels(this);
        // This runs before layout, while the container width is still 0, so getAdSize uses the
        // full screen width for this reserved height.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = mHeight;
        mBinding.SpaceAdsSecondPage.requestLayout();

        // monitor counts this launch against the thresholds configured here, and
        // showRateDialogIfMeetsConditions below shows the dialog only once they are met; the
        // button listener only logs which button was pressed.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        // Opens the developer page in the Play Store app; without it, in any app that opens web
        // links.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        // setPackage returns the same Intent, so this retries the same action and
                        // address with the package restriction removed; a second failure is
                        // swallowed and the tap does nothing.
                        startActivity(intent.setPackage(null));
                    } catch (ActivityNotFoundException noBrowser) {
                        // Nothing on the device opens web links.
                    }
                }
            }
        });


        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the info screen on top of this one without finishing it, so going back
                // returns here.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });


        // Adds 1.jpg through 111.jpg in numeric order, so list index i holds (i+1).jpg; for
        // example, index 0 is 1.jpg and index 110 is 111.jpg.
        imgArrylist.add("https://www.wallpapers.example/neonanimal/1.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/2.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/3.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/4.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/5.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/6.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/7.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/8.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/9.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/10.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/11.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/12.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/13.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/14.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/15.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/16.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/17.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/18.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/19.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/20.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/21.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/22.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/23.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/24.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/25.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/26.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/27.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/28.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/29.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/30.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/31.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/32.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/33.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/34.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/35.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/36.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/37.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/38.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/39.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/40.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/41.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/42.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/43.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/44.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/45.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/46.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/47.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/48.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/49.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/50.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/51.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/52.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/53.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/54.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/55.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/56.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/57.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/58.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/59.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/60.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/61.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/62.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/63.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/64.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/65.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/66.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/67.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/68.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/69.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/70.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/71.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/72.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/73.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/74.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/75.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/76.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/77.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/78.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/79.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/80.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/81.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/82.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/83.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/84.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/85.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/86.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/87.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/88.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/89.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/90.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/91.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/92.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/93.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/94.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/95.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/96.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/97.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/98.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/99.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/100.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/101.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/102.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/103.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/104.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/105.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/106.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/107.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/108.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/109.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/110.jpg");
        imgArrylist.add("https://www.wallpapers.example/neonanimal/111.jpg");
        // Three-column grid
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this activity along with the list; the layout manager set above
        // places items three to a row, so the 111 images fill 37 rows.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);
    }


    // Method to show the interstitial ad
    public void showInterstitial() {
        // The counter is a static field of MainActivity, so every screen that calls this adds to
        // one shared count; for example, counts 1 and 3 skip the ad, while counts 2 and 4 try to
        // show one.
        MainActivity.clickCounterAd++; // Increment the click counter
        // Check if the ad should be shown
        if (MainActivity.clickCounterAd % 2 == 0) {
            // On an even count with no ad stored, because the last load failed or has not
            // finished, nothing is shown but a reload is still requested.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
                // An ad shows once; until the reload below succeeds there is none.
                MainActivity.mInterstitialAd = null;
            }
            // Reload the ad on every second click
            reloadInterstitialAds();
        }
    }

    /**
     * Replaces the shared loader with one bound to this activity, until it is destroyed, and stores
     * the next ad in MainActivity, so the ad shown after leaving this screen may come from here.
     */
    public void reloadInterstitialAds() {
        // The loader is built with this activity as its context, so it is only created while the
        // activity is alive; a destroyed activity creates none and only logs.
        if (!isDestroyed()) { // Check if the activity is not destroyed
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // Overwrites the shared ad; only a successful load sets it, so after a
                    // failure there is no ad until the next load succeeds.
                    MainActivity.mInterstitialAd = ad;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }
                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            // Loading starts only after the listener is attached, so the load result reaches it.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Requests one interstitial from the shared loader, using the unit id from string resources;
     * the call does nothing when the loader is null, as it is after onDestroy here. The result
     * goes to whatever listener the loader carries, such as the one attached in
     * reloadInterstitialAds.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }
    // Yandex Ads Start

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dividing pixels by density converts the width to density-independent units: a 1080-pixel
        // width at density 2.75 gives 392.7, which rounds to 393.
        float density = displayMetrics.density;
        int adWidthPixels = mBinding.adContainerView.getWidth();
        // getWidth returns 0 until the container has been laid out, which is the case for the call
        // made directly in onCreate.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / density);
        // stickySize takes the width in dp; the reserved space's height is read back from this
        // same size object.
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Uses the layout's container view itself as the banner; size and unit id are set before the
     * request, and the same view is returned for onDestroy to release.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView adView = mBinding.adContainerView;
        adView.setAdSize(adSize);
        adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load that completes after the activity is destroyed has its banner destroyed
                // here; while the activity is alive, a loaded banner needs no further action.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                    return;
                }
            }
            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onLeftApplication() {
            }
            @Override
            public void onReturnedToApplication() {
            }
            @Override
            public void onImpression(ImpressionData impressionData) {
            }
        });
        // A request built with default settings; the event listener is set before it, so its
        // callbacks cover this load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return adView;
    }

    @Override
    protected void onDestroy() {
        // Null when the activity ends before the first layout pass has run loadBannerAd.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader's listener holds this activity.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }
}
