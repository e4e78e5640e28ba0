/*
 * Supplies a ViewPager with one inflated page_wallpaper ImageView per URL, which Glide loads with
 * a placeholder until the image arrives. The pager calls instantiateItem to create and attach a
 * page, destroyItem to detach it, and isViewFromObject to match views to keys. Because the
 * returned key is the view itself, comparing by identity is enough.
 */
package com.Telsalor.neonanimals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The pager's pages: one full-screen image a URL, added to and removed from the pager's container. */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final WallpaerPagerActivity activity;
    private final ArrayList<String> urls;

    public PagerAdapter(WallpaerPagerActivity activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the addView below attaches the page exactly once.
        ImageView page = (ImageView) LayoutInflater.from(activity)
                .inflate(R.layout.page_wallpaper, container, false);
        Glide.with(activity).load(urls.get(position)).placeholder(R.drawable.placeholder).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
