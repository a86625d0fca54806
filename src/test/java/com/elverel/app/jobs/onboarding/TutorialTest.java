/*
 * Drives the first sign-in through the tutorial, using the login helper inherited from the
 * onboarding base class. A new user first enters the emailed code on the verify screen and then
 * reaches the tutorial. A fresh user goes straight to it, can swipe its pages, and continues to
 * the dashboard. Signing in a second time skips the tutorial.
 */
package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.emailVerify.EmailVerifyActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import org.junit.Test;

/** The tutorial after a first sign-in. */
public class TutorialTest extends OnboardingTest {

    @Test
    public void newUserVerifiesThenTutorialLeadsToAddAccounts() {
        Activity verify = logIn("new@elverel.test", "Newuser1");
        assertEquals(EmailVerifyActivity.class, verify.getClass());
        String code = server.lastCodeFor("new@elverel.test");
        ViewGroup boxes = verify.findViewById(R.id.otp_view);
        // Each character of the code goes into its own box, in order; for a code of length 6,
        // boxes 0 to 5 each get one character.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Lets the verify screen act on the filled boxes before the next started screen is
        // followed.
        settle();

        Activity tutorial = next(verify);
        assertEquals(TutorialActivity.class, tutorial.getClass());
        assertTrue(texts(tutorial).toString(), texts(tutorial).contains("Welcome, Nora!"));
        assertTrue(texts(tutorial).contains("Add accounts"));
        ViewPager pages = tutorial.findViewById(R.id.viewPager1);
        assertEquals(3, pages.getAdapter().getCount());

        click(tutorial, R.id.button_next);
        assertEquals(AddCompanyActivity.class, next(tutorial).getClass());
    }

    @Test
    public void swipingTurnsToTheNextPage() {
        Activity tutorial = logIn("fresh@elverel.test", "Fresh@123");
        ViewPager pages = tutorial.findViewById(R.id.viewPager1);
        pages.beginFakeDrag();
        // A negative offset drags to the left. Dragging by 0.6 of the width, which is more than
        // half a page, makes the pager settle on the following page when the drag ends.
        pages.fakeDragBy(-pages.getWidth() * 0.6f);
        pages.endFakeDrag();
        // Runs the settle animation, so the current item has changed before it is read.
        animate(tutorial);
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void tutorialContinuesToDashboardAndIsShownOnce() {
        Activity tutorial = logIn("fresh@elverel.test", "Fresh@123");
        assertEquals(TutorialActivity.class, tutorial.getClass());
        assertTrue(texts(tutorial).toString(), texts(tutorial).contains("Welcome, Fiona!"));
        assertTrue(texts(tutorial).contains("Continue"));
        click(tutorial, R.id.button_next);
        // startedScreen takes the dashboard intent off the queue without launching it, so the
        // login screen is then opened by its own intent.
        assertEquals(DashboardActivity.class.getName(), startedScreen(tutorial));

        // Signing in again skips the tutorial: this user, not onboarded yet, goes to add accounts.
        Activity login = follow(new android.content.Intent(app(), LoginActivity.class));
        type(login, R.id.editText_name, "fresh@elverel.test");
        type(login, R.id.editText_password, "Fresh@123");
        click(login, R.id.bound2);
        assertEquals(AddCompanyActivity.class, next(login).getClass());
    }
}
