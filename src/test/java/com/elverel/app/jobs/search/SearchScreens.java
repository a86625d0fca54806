package com.elverel.app.jobs.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.search.SearchActivity;
import com.elverel.genpact.R;

import org.robolectric.annotation.Config;

/** Search jobs' base: a tall screen (so every section is laid out) and finding list rows by their text. */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class SearchScreens extends AppTest {

    /** Signed in, the search screen as a tab's search action opens it. */
    protected Activity openSearch() {
        storeSignedIn(EMAIL, PASSWORD);
        return follow(new Intent(app(), SearchActivity.class).putExtra("screenName", "Digest"));
    }

    /** Types the query into the search box and submits it. */
    protected static void submit(Activity search, String query) {
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(query, true);
        settle();
        if (!query.trim().isEmpty()) {
            // the people section is always listed once the answer is in
            waitFor(() -> texts(search).contains("People") ? Boolean.TRUE : null);
            settle();
        }
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    protected static View rowOf(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(activity));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first row of the section (a row of the results list) whose title is the given one. */
    protected static View firstRowOf(Activity activity, String section) {
        ViewGroup sectionRow = (ViewGroup) rowOf(activity, section);
        RecyclerView inner = findList(sectionRow);
        if (inner == null || inner.getChildCount() == 0) {
            throw new AssertionError("no rows in " + section);
        }
        return inner.getChildAt(0);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view (not a text field) with this text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
