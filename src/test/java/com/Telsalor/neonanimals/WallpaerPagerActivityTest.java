/*
 * Opens WallpaerPagerActivity with the intent the grid builds, a four-URL "list" and an optional
 * "pos". It checks which page shows, the back control, the store link, the banner lifecycle and
 * inset padding. shownUrl finds the current page by its geometry rather than by ViewPager index,
 * then reads the URL Glide was asked to load for it.
 */
package com.Telsalor.neonanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {
    /**
     * Four entries, so positions 0 to 3 are valid and 3 is the last page.
     */
    private static final ArrayList<String> URLS = new ArrayList<>(Arrays.asList(
            "https://w.example/a.jpg", "https://w.example/b.jpg", "https://w.example/c.jpg", "https://w.example/d.jpg"));

    /** The pager as the grid opens it, with "pos" when given. */
    private static ActivityController<WallpaerPagerActivity> pager(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", URLS);
        // Leaving "pos" out checks the activity's default when the extra is absent.
        if (pos != null) {
            intent.putExtra("pos", pos.intValue());
        }
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent);
    }

    /** The URL of the page that the pager shows now. */
    private static Object shownUrl(ViewPager pager) throws ReflectiveOperationException {
        // Idles first so pending layout from setCurrentItem is applied before positions are read.
        shadowOf(pager.getContext().getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page starts at the pager's scroll offset only when it is the current item; the
            // kept neighbours sit one width to the left or right.
            if (page.getLeft() == pager.getScrollX()) {
                return Screens.glideUrl(page);
            }
        }
        // Null when no child lines up, which makes the equality checks fail instead of throwing.
        return null;
    }

    @Test
    public void pagerShowsEveryUrlStartingAtPosAndMovesToTheNeighbour() throws Exception {
        ViewPager pager = pager(2).setup().get().findViewById(R.id.viewPager);
        assertEquals(URLS.size(), pager.getAdapter().getCount());
        assertEquals(URLS.get(2), shownUrl(pager));

        // Without smooth scrolling the pager jumps straight to the last page, so no animation has
        // to settle.
        pager.setCurrentItem(3, false);
        assertEquals(URLS.get(3), shownUrl(pager));
    }

    @Test
    public void pagerWithoutPosShowsTheFirstPage() throws Exception {
        // An absent "pos" yields the first page, position 0.
        ViewPager pager = pager(null).setup().get().findViewById(R.id.viewPager);
        assertEquals(URLS.get(0), shownUrl(pager));
    }

    @Test
    public void backClosesTheScreen() {
        WallpaerPagerActivity activity = pager(1).setup().get();
        activity.findViewById(R.id.linerImageBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        Screens.assertOpensDeveloperPage(pager(1).setup().get(), R.id.textButton2);
    }

    @Test
    public void bannerIsReservedLoadedAndDestroyedWithTheScreen() {
        ActivityController<WallpaerPagerActivity> controller = pager(1);
        // Only create has run, as in SecongPageTest, so the reserved space is sized before layout.
        WallpaerPagerActivity activity = controller.create().get();
        float density = activity.getResources().getDisplayMetrics().density;
        int screenWidth = Math.round(activity.getResources().getDisplayMetrics().widthPixels / density);
        assertEquals(BannerAdSize.stickySize(activity, screenWidth).getHeightInPixels(activity),
                activity.findViewById(R.id.spaceAdFullWallpaper).getLayoutParams().height);

        controller.start().resume().visible();
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        assertEquals("demo-banner-yandex", banner.getAdUnitId());
        // Destroying before idling lets the pending banner load find the banner already destroyed.
        controller.pause().stop().destroy();
        Screens.waitForLoads();
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void systemBarInsetsPadTheTitleAndTheBannerFrame() {
        Screens.assertSystemBarsPad(pager(1).setup().get(), R.id.textMore2, R.id.frame2);
    }
}
