/*
 * Drives the search screen as a tab's search action opens it. Each test signs in through
 * openSearch, submits a query with submit, and then either reads the window's visible texts or
 * taps a row found by its text. The tests check which sections appear, that a blank query lists
 * nothing and shows no toast, that an unmatched query shows its placeholder, and that each row's
 * add control changes the signed-in account on the backend server.
 */
package com.elverel.app.jobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search from a tab's search action: sections, a blank query, no match, and adding from a row. */
public class SearchTest extends SearchScreens {

    @Test
    public void queryFillsTheSections() {
        Activity search = openSearch();
        submit(search, "Tailspin");
        List<String> shown = texts(search);
        for (String section : new String[]{"People", "Companies", "Articles", "Twitter Results", "Wikipedia"}) {
            assertTrue(section + " in " + shown, shown.contains(section));
        }
        assertTrue(shown.contains("Tailspin Toys"));
        submit(search, "Banking");
        assertTrue(texts(search).contains("Industries"));
        // the live person (linkedinsearchv1/) joins the one the search found, above the Twitter row
        submit(search, "James");
        // The count compares whole texts, so a row whose text only contains the name is not
        // counted; three exact matches are required.
        assertEquals(3, texts(search).stream().filter("James Chen"::equals).count());
    }

    @Test
    public void blankQueryIsNotSent() {
        Activity search = openSearch();
        // For a query that is empty once trimmed, submit skips its wait for the People section and
        // returns after a single settle, so the assertions see the screen as the submit left it.
        submit(search, "   ");
        assertFalse(texts(search).contains("People"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noMatchSaysSo() {
        Activity search = openSearch();
        submit(search, "zzzqqq");
        // the placeholder comes with the live people search's answer, after the sections
        waitFor(() -> texts(search).contains("No Result Found") ? Boolean.TRUE : null);
    }

    @Test
    public void plusAddsCompanyIndustryAndPerson() {
        Activity search = openSearch();
        submit(search, "Tailspin");
        rowOf(search, "Tailspin Toys").findViewById(R.id.imageView_add).performClick();
        settle();
        assertTrue(server.account(EMAIL).companies.contains("105"));
        submit(search, "Banking");
        rowOf(search, "Banking").findViewById(R.id.imageView1).performClick();
        settle();
        assertTrue(server.account(EMAIL).industries.contains("203"));
        submit(search, "James");
        rowOf(search, "James Chen").findViewById(R.id.imageView_add).performClick();
        settle();
        assertTrue(server.account(EMAIL).network.contains("302"));
    }
}
