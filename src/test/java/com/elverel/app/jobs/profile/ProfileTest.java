package com.elverel.app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import com.elverel.app.jobs.search.SearchScreens;
import com.elverel.genpact.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A person opened from search: the profile host, its summary, insights, social feed and news. */
public class ProfileTest extends SearchScreens {

    private Activity openJamesChen() {
        Activity search = openSearch();
        submit(search, "James");
        rowOf(search, "James Chen").performClick();
        settle();
        return next(search);
    }

    private static void openTab(Activity profile, int position) {
        shown(profile.getWindow().getDecorView(), TabLayout.class).getTabAt(position).select();
        settle();
    }

    private static String page(Activity profile) {
        return shadowOf(shown(profile.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void hostShowsSectionsAndSavesThePerson() {
        Activity profile = openJamesChen();
        List<String> shown = texts(profile);
        for (String text : new String[]{"Chief Financial Officer", "Summary", "Insights", "Social", "News", "James Chen speaks at industry summit"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        shadowOf(profile).clickMenuItem(R.id.action_add);
        settle();
        assertTrue(server.account(EMAIL).network.contains("302"));
    }

    @Test
    public void summaryAndInsightsLoadTheirPages() {
        Activity profile = openJamesChen();
        openTab(profile, 0);
        assertTrue(page(profile).contains("James oversees finance"));
        profile.onBackPressed();
        settle();
        openTab(profile, 1);
        assertTrue(page(profile).contains("Analyst"));
    }

    @Test
    public void pdfWithStorageDeniedSaysSo() {
        Activity profile = openJamesChen();
        openTab(profile, 1);
        shadowOf(profile).clickMenuItem(R.id.action_pdf);
        settle();
        assertNotNull(shadowOf(profile).getLastRequestedPermission());
        // the user denies it
        profile.onRequestPermissionsResult(shadowOf(profile).getLastRequestedPermission().requestCode,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("The app was not allowed to save in your storage.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialFeedAndNewsShowThePersonsPosts() {
        Activity profile = openJamesChen();
        openTab(profile, 2);
        assertTrue(texts(profile).stream().filter("Great conversations at the summit today. - James Chen"::equals).count() > 1);
        profile.onBackPressed();
        settle();
        openTab(profile, 3);
        assertTrue(texts(profile).stream().filter("James Chen speaks at industry summit"::equals).count() > 1);
    }

    /** The last shown view of the type (screens opened later sit above earlier ones). */
    static <T> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
