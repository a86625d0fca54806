package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.FrameActivity;
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment;
import com.elverel.app.ui.dashboard.groupcreate.CreateGroupFragment;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** Jobs 5 and 6: a section's details from "view more"; FrameActivity showing the fragment asked for. */
public class WidgetAndFrameTest extends DashboardJobTest {

    @Test
    public void viewMoreOpensTheSectionsDetailsWithItsNews() {
        DashboardActivity dashboard = dashboard();
        clickText(dashboard.findViewById(R.id.recyclerView_digest), "Top Stories");
        assertTrue(hosted(dashboard, 0) instanceof WidgetDetailFragment);
        View list = hosted(dashboard, 0).getView().findViewById(R.id.recyclerView_widgetDetail);
        List<String> news = texts(list);
        assertTrue(news.toString(), news.contains("Woodgrove Bank CEO outlines digital strategy"));
    }

    @Test
    public void frameActivityShowsTheFragmentItIsAskedFor() {
        DashboardActivity dashboard = dashboard();
        tab(dashboard, 4);
        click(dashboard, R.id.add_group);
        Activity frame = next(dashboard);
        assertEquals(FrameActivity.class, frame.getClass());
        assertTrue(((FragmentActivity) frame).getSupportFragmentManager()
                .findFragmentByTag(CreateGroupFragment.class.getName()) instanceof CreateGroupFragment);
    }
}
