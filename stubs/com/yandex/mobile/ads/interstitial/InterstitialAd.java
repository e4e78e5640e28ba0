/* Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only the members the app calls. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** A loaded interstitial: show() shows nothing and counts its calls. */
public class InterstitialAd {
    private final String adUnitId;
    private int showCount;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        showCount++;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getShowCount() {
        return showCount;
    }
}
