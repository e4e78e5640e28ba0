/*
 * Inflates activity_secong_page and exposes its views as public final fields, each found once by
 * id in the private constructor. Callers call inflate, hand getRoot to setContentView, then reach
 * views through the fields instead of searching again. The root is cast to LinearLayout, so the
 * layout's top element must be one. A field whose id the layout lacks is left null rather than
 * failing here.
 */
package com.Telsalor.neonanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.neonanimals.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of activity_secong_page.xml, written by hand in the generator's form. */
public final class ActivitySecongPageBinding {
    private final LinearLayout rootView;
    public final TextView PrivacyClick;
    public final Space SpaceAdsSecondPage;
    public final BannerAdView adContainerView;
    public final FrameLayout frame1;
    public final RecyclerView rcvMain;
    public final TextView textGoMarketSecondPage;
    public final TextView textMore1;

    private ActivitySecongPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes make no LayoutParams, and the tree stays
        // detached until the caller attaches it.
        View root = inflater.inflate(R.layout.activity_secong_page, null, false);
        return new ActivitySecongPageBinding((LinearLayout) root);
    }
}
