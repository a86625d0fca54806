/*
 * Opens a section's full list from the search screen through its view-more text, then checks what
 * the list shows and how it pages. seeMore clicks that text on the section's row binding and
 * follows the activity the click starts. shownList picks the see-more list out of the new window.
 * Scrolling that list and settling must raise the adapter's item count above the first page.
 */
package com.elverel.app.jobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.binding2.ImageListBinding3;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** "See more" of a section opens its full list, which loads more as it scrolls. */
public class SeeMoreTest extends SearchScreens {

    private Activity seeMore(Activity search, String section) {
        // The section's row is found by its title and read as an ImageListBinding3; next returns
        // null when the click started no activity.
        ImageListBinding3 row = DataBindingUtil.getBinding(rowOf(search, section));
        row.textViewViewMore.performClick();
        settle();
        return next(search);
    }

    @Test
    public void companiesLoadMoreAsTheListScrolls() {
        Activity search = openSearch();
        submit(search, "o");
        // a phone-sized see-more screen, so its list can scroll
        RuntimeEnvironment.setQualifiers("w400dp-h500dp");
        Activity more = seeMore(search, "Companies");
        RecyclerView list = shownList(more.getWindow().getDecorView());
        assertEquals(5, list.getAdapter().getItemCount());
        // After the scroll and a settle, the adapter must hold more than the first page: here 5
        // becomes 8, and in the industries test 5 becomes 6.
        list.scrollBy(0, 2000);
        settle();
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void industriesLoadMoreAsTheListScrolls() {
        Activity search = openSearch();
        submit(search, "a");
        RuntimeEnvironment.setQualifiers("w400dp-h500dp");
        Activity more = seeMore(search, "Industries");
        RecyclerView list = shownList(more.getWindow().getDecorView());
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollBy(0, 2000);
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void peopleWikipediaAndIndustriesOpenTheirLists() {
        Activity search = openSearch();
        submit(search, "o");
        assertTrue(texts(seeMore(search, "People")).contains("Maria Alvarez"));
        assertTrue(texts(seeMore(search, "Industries")).contains("Software"));
        submit(search, "Contoso");
        assertTrue(texts(seeMore(search, "Wikipedia")).contains("Contoso Ltd"));
    }

    /** The last shown list of the screen (the see-more list sits above the search's own). */
    static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so the first list found is the one added
            // last under its parent; isShown also needs every ancestor to be visible.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
