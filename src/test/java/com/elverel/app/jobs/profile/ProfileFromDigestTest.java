/*
 * Opens the dashboard from the program's start and taps an executive's post in the digest list.
 * The first hosted fragment must become the profile router showing that person's name and title.
 * Back must then restore the digest fragment in the same slot.
 */
package com.elverel.app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elverel.app.jobs.dashboard.DashboardJobTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.digest.DigestFragment;
import com.elverel.app.ui.profile.FragmentRouter;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** A person opened from the digest's Executives section, from the program's start. */
public class ProfileFromDigestTest extends DashboardJobTest {

    @Test
    public void anExecutivesPostOpensTheirProfileAndBackReturns() {
        DashboardActivity dashboard = dashboard();
        View list = dashboard.findViewById(R.id.recyclerView_digest);
        // The row is found by its full post text, which includes the author's name.
        clickText(list, "Great conversations at the summit today. - James Chen");
        assertEquals(FragmentRouter.class, hosted(dashboard, 0).getClass());
        List<String> shown = texts(hosted(dashboard, 0).getView());
        assertTrue(shown.toString(), shown.contains("James Chen") && shown.contains("Chief Financial Officer"));
        // Back pops the profile, so slot 0 hosts the digest again.
        back(dashboard);
        assertEquals(DigestFragment.class, hosted(dashboard, 0).getClass());
    }
}
