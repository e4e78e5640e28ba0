/*
 * Inflates activity_wallpaer_pager and holds its views as public final fields, each looked up once
 * by id in the private constructor; they include the ViewPager, the banner, the back row and the
 * text controls. Callers call inflate and pass getRoot to setContentView. The cast needs a
 * LinearLayout at the top of the layout, and an id the layout lacks leaves its field null instead
 * of failing here.
 */
package com.Telsalor.neonanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.neonanimals.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of activity_wallpaer_pager.xml, written by hand in the generator's form. */
public final class ActivityWallpaerPagerBinding {
    private final LinearLayout rootView;
    public final BannerAdView adContainerView;
    public final FrameLayout frame2;
    public final LinearLayout linerImageBack;
    public final Space spaceAdFullWallpaper;
    public final TextView textButton2;
    public final TextView textMore2;
    public final ViewPager viewPager;

    private ActivityWallpaerPagerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating against no parent leaves the root's layout_ attributes unused and the tree
        // detached until it is set as content.
        View root = inflater.inflate(R.layout.activity_wallpaer_pager, null, false);
        return new ActivityWallpaerPagerBinding((LinearLayout) root);
    }
}
