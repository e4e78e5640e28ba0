/* Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only the members the app calls. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner's size in dp: the given width, and a height that grows with it from 50 to 90. */
public class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, Math.min(90, Math.max(50, width * 50 / 320)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
