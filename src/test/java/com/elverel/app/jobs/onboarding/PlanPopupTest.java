package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elverel.app.ui.profileBundles.ProfileBundlesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The plan pop-up codes the server sends when the onboarding plan limit is reached. */
public class PlanPopupTest extends OnboardingTest {

    private Activity reachLimit(String code) {
        Activity add = openAddAccounts();
        server.account(FRESH).planPopupCode = code;
        addAccount(add, "Northwind Traders");
        addAccount(add, "Contoso Ltd");
        addAccount(add, "Fabrikam Inc");
        addAccount(add, "Adventure Works");
        return add;
    }

    @Test
    public void code8DeniesWithTheContactPopup() {
        reachLimit("8");
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your Free plan lets you track 3 companies."));
        assertTrue(dialogTexts().contains("Please contact us at\nsupport@elverel.test\nto request more information"));
    }

    @Test
    public void code2OpensThePlansScreenWhichBuysNothing() {
        Activity add = reachLimit("2");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Activity plans = next(add);
        assertEquals(ProfileBundlesActivity.class, plans.getClass());
        // This build's plans screen closes as soon as it is set up; the plan stays unpaid.
        assertTrue(plans.isFinishing());
        assertEquals("Free", server.account(FRESH).plan);
    }
}
