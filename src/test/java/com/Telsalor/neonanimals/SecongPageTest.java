/*
 * Drives SecongPage through Robolectric's ActivityController to check its grid, store link,
 * privacy screen, rate prompt, sticky banner and inset padding. Each test advances the controller
 * only as far as it needs: setup for most, and create alone where a check must come before layout.
 * Banner loads and the rate prompt's logging finish on the main looper, so those tests idle it
 * through Screens.waitForLoads before asserting.
 */
package com.Telsalor.neonanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own unstarted controller.
     */
    private final ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class);

    @Test
    public void gridShowsTheWallpapersInThreeColumnsEachCellWithItsUrl() throws Exception {
        SecongPage page = controller.setup().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);

        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(111, grid.getAdapter().getItemCount());
        // Of the 111 items, only laid-out cells exist as children; more than three proves a second
        // row was bound.
        assertTrue(grid.getChildCount() > 3);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Adapter position 0 maps to image 1, so each cell's Glide model ends in its position
            // plus one.
            int number = grid.getChildAdapterPosition(cell) + 1;
            assertEquals("https://www.wallpapers.example/neonanimal/" + number + ".jpg", Screens.glideUrl(cell));
        }
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        Screens.assertOpensDeveloperPage(controller.setup().get(), R.id.textGoMarketSecondPage);
    }

    @Test
    public void privacyPolicyOpensInfoPageWithTheText() {
        SecongPage page = controller.setup().get();
        page.findViewById(R.id.PrivacyClick).performClick();

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void ratePromptShowsOnTheThirdLaunchAndLogsThePressedButton() {
        // AppRate keeps its settings in a singleton that outlives each test's application.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        // Launches one and two show no dialog; the third, made through the field controller, shows
        // the prompt.
        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        controller.setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The log tagged with SecongPage's class name must then hold the neutral button's which
        // value as text.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.waitForLoads();
        assertTrue(ShadowLog.getLogsForTag(SecongPage.class.getName()).stream()
                .anyMatch(log -> log.msg.equals(Integer.toString(DialogInterface.BUTTON_NEUTRAL))));
    }

    @Test
    public void bannerSpaceIsReservedBeforeLayoutAndTheBannerLoadsAfterIt() {
        // Only create has run, so the space's height must already come from the screen width,
        // before any layout pass.
        SecongPage page = controller.create().get();
        DisplayMetrics metrics = page.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.625 rounds to 411 dp, giving min(90, max(50,
        // 411*50/320)) = 64 dp of height.
        BannerAdSize screenWide = BannerAdSize.stickySize(page, Math.round(metrics.widthPixels / metrics.density));
        assertEquals(screenWide.getHeightInPixels(page),
                page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);

        controller.start().resume().visible();
        BannerAdView banner = page.findViewById(R.id.adContainerView);
        assertEquals("demo-banner-yandex", banner.getAdUnitId());
        // After layout, the banner's width in dp must equal its ad size width, so the size is set
        // once the view is measured.
        assertEquals(Math.round(banner.getWidth() / metrics.density), banner.getAdSize().getWidth());
        Screens.waitForLoads();
        assertTrue(banner.isLoaded());
        assertFalse(banner.isDestroyed());
    }

    @Test
    public void bannerLoadedAfterTheScreenIsDestroyedIsDestroyed() {
        BannerAdView banner = controller.setup().get().findViewById(R.id.adContainerView);
        // Destroying while the load is pending means the delayed load finds the banner destroyed
        // and never marks it loaded.
        controller.pause().stop().destroy();

        Screens.waitForLoads();
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void systemBarInsetsPadTheTitleAndTheBannerFrame() {
        Screens.assertSystemBarsPad(controller.setup().get(), R.id.textMore1, R.id.frame1);
    }
}
