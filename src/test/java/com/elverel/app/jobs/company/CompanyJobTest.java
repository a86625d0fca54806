package com.elverel.app.jobs.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the company jobs: the dashboard's accounts tab, rows of its lists, the fragments shown. */
abstract class CompanyJobTest extends AppTest {

    /** Signs in, opens the dashboard and taps the accounts tab. */
    protected DashboardActivity openAccounts() {
        storeSignedIn(EMAIL, PASSWORD);
        DashboardActivity dashboard = (DashboardActivity) follow(new Intent(app(), DashboardActivity.class));
        dashboard.getBinding().bottomNavigation.getViewAtPosition(2).performClick();
        settle();
        return dashboard;
    }

    /** The texts of a list's rows, one string per row. */
    protected static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The row of the list showing the text. */
    protected static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(activity, listId));
    }

    /** The added fragment of the type anywhere in the activity's fragment tree, the last added first. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens the company's page from my accounts. */
    protected static com.elverel.app.ui.dashboard.company.CompanyInfoFragment openCompany(DashboardActivity screen, int listId, String name) {
        row(screen, listId, name).performClick();
        settle();
        return fragment(screen, com.elverel.app.ui.dashboard.company.CompanyInfoFragment.class);
    }

    /** Taps the title of the page's section (scrolling the list to it) and returns the screen it opens. */
    protected static Fragment openSection(DashboardActivity screen, Fragment page, String title) {
        RecyclerView list = page.getView().findViewById(com.elverel.genpact.R.id.recyclerView_companyInfo);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle();
            View header = header(list, title);
            if (header != null) {
                header.performClick();
                settle();
                return top(screen);
            }
        }
        throw new AssertionError("no section " + title);
    }

    private static View header(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = header(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment on top of the accounts tab. */
    protected static Fragment top(DashboardActivity screen) {
        Fragment accounts = fragment(screen, com.elverel.app.ui.dashboard.accounts.MyAccountsFragment.class);
        return accounts.getParentFragment().getChildFragmentManager().findFragmentById(com.elverel.genpact.R.id.hosted_fragment);
    }
}
