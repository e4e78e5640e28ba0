/*
 * Shows full-size wallpapers in a pager, starting at a chosen index, using the URL list and index
 * carried by the starting intent under "list" and "pos". Like the grid screen, it pads its top
 * text and bottom frame for the system bars and reserves room sized to a sticky banner. It loads
 * the banner into its container after the first layout and destroys the banner in onDestroy. Two
 * links open the developer page and go back.
 */
package com.Telsalor.neonanimals;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.neonanimals.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    /**
     * Starting page index, read from the "pos" extra; it is 0 when the intent has none.
     */
    int pos;
    /**
     * Replaced in onCreate by the "list" extra, so the empty list created here is never shown.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    private ActivityWallpaerPagerBinding mBinding;
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });


        // Load Yandex Banner ad.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The first layout gives the container its width; the listener unregisters
                    // itself before loading, so the banner is requested only once.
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
        // Measured before layout, so this height comes from the full-screen-width fallback in
        // getAdSize.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = mHeight;
        mBinding.spaceAdFullWallpaper.requestLayout();



        pos=getIntent().getIntExtra("pos",0);

        allImageList=getIntent().getStringArrayListExtra("list");

        PagerAdapter adapter=new PagerAdapter(WallpaerPagerActivity.this,allImageList);

        mBinding.viewPager.setAdapter(adapter);

        // Set after the adapter, so the page exists; pos 4, for example, opens the fifth URL in
        // the list.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                // Opened in the Play Store app; without it, in any app that opens web links.
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        // Clearing the package on the same Intent lets any app that handles the
                        // address take it; when no app does, the tap is ignored.
                        startActivity(intent.setPackage(null));
                    } catch (ActivityNotFoundException noBrowser) {
                        // Nothing on the device opens web links.
                    }
                }
            }
        });


        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes the same way as the system back button, which by default finishes this
                // activity and returns to the one that started it.
                onBackPressed();
            }
        });



    }
    // Yandex Ads Start

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Float division by density: 720 pixels at density 2.0 gives 360 dp for stickySize.
        int adWidth = Math.round(adWidthPixels / density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView adView = mBinding.adContainerView;
        adView.setAdSize(adSize);
        adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Destroys a banner whose load finished after the activity was destroyed.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return adView;
    }

    @Override
    protected void onDestroy() {
        // Null if the activity ended before the first layout; unlike the grid screen, this screen
        // touches no shared interstitial state here.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }
}
