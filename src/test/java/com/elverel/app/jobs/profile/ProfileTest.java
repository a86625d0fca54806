/*
 * Opens one person from search and exercises the profile screen: its sections, saving the person,
 * tab pages, sharing and downloading insights, the social feed with its filter and paging, news
 * stories, a video and the company link. The tab pages and menu actions are reached through
 * `shown`, which looks for the frontmost visible view of a type. Fragments opened on top are
 * reached through `top`, which searches the fragment tree from the newest fragment back. Results
 * are checked against the server's account record, the shadowed system services and the started
 * intents.
 */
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
        return openJamesChen(null);
    }

    /** The profile, on a screen of the given qualifiers when not null (e.g. phone-sized, so lists scroll). */
    private Activity openJamesChen(String qualifiers) {
        // The person is reached by searching "James" and tapping the James Chen row; next(search)
        // then follows the screen that tap started.
        Activity search = openSearch();
        submit(search, "James");
        rowOf(search, "James Chen").performClick();
        settle();
        // Qualifiers are set only after the search screen has run and before next(search) follows
        // to the profile. The given size therefore applies to the profile screen.
        if (qualifiers != null) {
            org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers);
        }
        return next(search);
    }

    private static void openTab(Activity profile, int position) {
        // shown returns the frontmost visible TabLayout, so the host's own tab strip is used even
        // after other views are laid over it. The settle lets the selected tab's content load.
        shown(profile.getWindow().getDecorView(), TabLayout.class).getTabAt(position).select();
        settle();
    }

    private static String page(Activity profile) {
        // The tab pages are loaded as data with a base URL, not from a URL, so the HTML that was
        // handed to the visible WebView is read back.
        return shadowOf(shown(profile.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void hostShowsSectionsAndSavesThePerson() {
        Activity profile = openJamesChen();
        List<String> shown = texts(profile);
        // The news headline is shown by the host itself, before any tab is opened.
        for (String text : new String[]{"Chief Financial Officer", "Summary", "Insights", "Social", "News", "James Chen speaks at industry summit"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        shadowOf(profile).clickMenuItem(R.id.action_add);
        settle();
        // The person's id is 302, the same id the shared link carries, so its presence in the
        // account's network means the add reached the server.
        assertTrue(server.account(EMAIL).network.contains("302"));
    }

    @Test
    public void summaryAndInsightsLoadTheirPages() {
        Activity profile = openJamesChen();
        openTab(profile, 0);
        assertTrue(page(profile).contains("James oversees finance"));
        // Back closes what the first tab opened before the second tab is picked, so the Insights
        // page is read from the host.
        profile.onBackPressed();
        settle();
        openTab(profile, 1);
        assertTrue(page(profile).contains("Analyst"));
    }

    @Test
    public void insightsAreSharedByEmailWithALinkToThePerson() {
        Activity profile = openJamesChen();
        openTab(profile, 1);
        shadowOf(profile).clickMenuItem(R.id.action_share);
        // The share intent is started only after a short link has come back, so the next started
        // activity is polled for, and peeked rather than taken off the queue.
        android.content.Intent chooser = waitFor(() -> shadowOf(profile).peekNextStartedActivity());
        // The chooser wraps the email intent in EXTRA_INTENT; subject and text are read from that
        // inner intent.
        android.content.Intent email = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertEquals("James Chen's Acme Insights", email.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
        String[] text = email.getStringExtra(android.content.Intent.EXTRA_TEXT).split("\n");
        assertTrue(text[0], text[0].startsWith("Check out Acme Insights about James Chen on "));
        // The second line of the mail text is a short link. The test server resolves it back to
        // the payload, which must name a person with id 302.
        String linked = server.shortLinks().resolve(text[1]);
        assertTrue(linked, linked.contains("\"entity\":\"person\"") && linked.contains("\"id\":\"302\""));
    }

    @Test
    public void pdfWithStorageDeniedSaysSo() {
        Activity profile = openJamesChen();
        openTab(profile, 1);
        shadowOf(profile).clickMenuItem(R.id.action_pdf);
        settle();
        // No permission was granted first, so the PDF action asks for storage access instead of
        // downloading.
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
        // The whole window's texts include copies shown by the host outside the tab, as the host
        // test shows for the headline. Only more than one match shows that the tab's own list has
        // the post.
        assertTrue(texts(profile).stream().filter("Great conversations at the summit today. - James Chen"::equals).count() > 1);
        profile.onBackPressed();
        settle();
        openTab(profile, 3);
        assertTrue(texts(profile).stream().filter("James Chen speaks at industry summit"::equals).count() > 1);
    }

    @Test
    public void pdfWithStorageGrantedIsDownloaded() {
        Activity profile = openJamesChen();
        openTab(profile, 1);
        // Granting storage before the tap lets the PDF action download directly, without asking
        // for the permission.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(profile).clickMenuItem(R.id.action_pdf);
        settle();
        android.app.DownloadManager downloads = (android.app.DownloadManager) app().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The request read here must point at the server's reports path for person 302.
        android.app.DownloadManager.Request request = shadowOf(downloads).getRequest(1) != null ? shadowOf(downloads).getRequest(1) : shadowOf(downloads).getRequest(0);
        assertEquals(server.baseUrl() + "reports/?name=person-302.pdf", shadowOf(request).getUri().toString());
    }

    @Test
    public void socialFilterRefusesNone() {
        Activity profile = openJamesChen();
        openTab(profile, 2);
        shadowOf(profile).clickMenuItem(R.id.action_filter);
        // Runs the drawer's opening animation, so the filter list is laid out and visible before
        // it is searched.
        animate(profile);
        // The filter list's parent is taken so that its texts include both the filter names and
        // the Apply button.
        View filters = (View) shown(profile.getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class)
                .findViewById(R.id.recyclerView_filter).getParent();
        assertTrue(texts(filters).toString(), texts(filters).contains("Twitter"));
        clickText(filters, "Twitter");
        clickText(filters, profile.getString(R.string.apply));
        // Tapping Twitter and then Apply must leave the filter drawer's message asking to select a
        // filter, so an apply with no filter left is refused.
        assertTrue(texts(profile).contains(profile.getString(R.string.pleaseSelectAfilter)));
    }

    @Test
    public void socialFeedPagesOnAndAPostsLinkAndShareOpen() {
        // A 400 by 700 dp screen is smaller than the feed's content, so the list can scroll and
        // page further.
        Activity profile = openJamesChen("w400dp-h700dp");
        openTab(profile, 2);
        androidx.recyclerview.widget.RecyclerView list = top(profile, com.elverel.app.ui.profile.SocialFeedFragment.class)
                .getView().findViewById(R.id.recyclerView_companyNews);
        // The first page holds 10 posts.
        assertEquals(10, list.getAdapter().getItemCount());

        String post = "Reading list for finance leaders: https://blog.example/finance-reading-list";
        // Scrolling to position 2 makes sure the post's row is laid out and can be found among the
        // list's children.
        list.scrollToPosition(2);
        settle();
        android.widget.TextView text = row(list, post).findViewById(R.id.textView_description);
        ((android.text.Spanned) text.getText()).getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
        settle();
        assertEquals("https://blog.example/finance-reading-list", shadowOf(profile).getNextStartedActivity().getDataString());
        row(list, post).findViewById(R.id.imageView_share).performClick();
        settle();
        assertNotNull(top(profile, com.elverel.app.ui.web.WebFragment.class));

        // Scrolling far past the end reaches the last row, which makes the feed fetch its next
        // page; the total grows from 10 to 12.
        list.scrollBy(0, 100_000);
        settle();

        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewsStoryOpensWithItsTitle() {
        Activity profile = openJamesChen();
        openTab(profile, 3);
        String title = "James Chen speaks at industry summit";
        row(top(profile, com.elverel.app.ui.profile.CompanyNewsFragment.class).getView(), title).performClick();
        settle();
        // The web fragment gets the story as the "article" argument, and both the title and the
        // note's entity name must match the tapped headline.
        com.elverel.app.model.Article article = top(profile, com.elverel.app.ui.web.WebFragment.class)
                .getArguments().getParcelable("article");
        assertEquals(title, article.getTitle());
        assertEquals(title, article.getNote().getEntityName());
    }

    @Test
    public void videoOpensAndTheCompanyNameOpensItsPage() {
        Activity profile = openJamesChen();
        View video = row(profile.getWindow().getDecorView(), "CFO outlook: a fireside chat on the year ahead");
        video.performClick();
        settle();
        assertNotNull(top(profile, com.elverel.app.ui.web.WebFragment.class));
        profile.onBackPressed();
        settle();
        // Back first closes the video's web page, so the company name is tapped on the profile
        // itself.
        clickText(profile.getWindow().getDecorView(), "Northwind Traders");
        assertNotNull(top(profile, com.elverel.app.ui.dashboard.company.CompanyInfoFragment.class));
    }

    /** The last added fragment of the type in the activity's fragment tree, or null. */
    static <T extends androidx.fragment.app.Fragment> T top(Activity activity, Class<T> type) {
        // Only FragmentActivity has a support fragment manager, so the activity must be one.
        return top(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    /**
     * Searches from the newest fragment back. For each fragment, its own match comes first, then
     * its child fragments, and only then earlier siblings. For example, with fragments [A, B], a
     * WebFragment child of B is found before A or A's children. A fragment of the type that is no
     * longer added is skipped, but its children are still searched.
     */
    private static <T extends androidx.fragment.app.Fragment> T top(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        List<androidx.fragment.app.Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            androidx.fragment.app.Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = top(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The last shown view of the type (screens opened later sit above earlier ones). */
    static <T> T shown(View view, Class<T> type) {
        // A view is checked before its children, so the outermost visible match wins over matches
        // nested inside it.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are walked from last to first because later children draw above earlier
            // ones; the first visible match found is the frontmost.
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
