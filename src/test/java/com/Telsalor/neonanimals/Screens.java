package com.Telsalor.neonanimals;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the screen tests share: the ads' loads, Glide's URLs and the checks that both screens pass. */
final class Screens {
    private Screens() {
    }

    /** Runs the main thread's tasks, the ads' delayed loads among them. */
    static void waitForLoads() {
        // One second covers the stubs' 300 ms delays. A plain idle() would run only the tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The model of the Glide request that targets this view. */
    static Object glideUrl(View view) throws ReflectiveOperationException {
        // Glide keeps its request as this tag. Reading it depends on the request class having a
        // field named "model".
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** Tapping the view opens the developer page in the Play Store app, else in a browser. */
    static void assertOpensDeveloperPage(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());

        // Without the Play Store app, an app that opens web links shows the page.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, intent.getData());
        // Only the plain web intent resolves, so the fallback must start exactly this intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        activity.findViewById(viewId).performClick();
        // filterEquals compares action, data, package and component, so the fallback must carry no
        // package.
        assertTrue(web.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    /** System bar insets pad the title at its top and the banner frame at its bottom. */
    static void assertSystemBarsPad(Activity activity, int titleId, int frameId) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 48, 0, 32)).build();
        // Sent to the inflated layout root, the first child of android.R.id.content.
        ViewCompat.dispatchApplyWindowInsets(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), insets);
        assertEquals(48, activity.findViewById(titleId).getPaddingTop());
        assertEquals(32, activity.findViewById(frameId).getPaddingBottom());
    }
}
