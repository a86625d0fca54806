package com.elverel.app.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elverel.app.binding2.FeatureCardBindingBase;
import com.elverel.app.ui.accountSettings.AccountSettingActivity;
import com.elverel.app.ui.share.ShareFragment;

import org.junit.Test;

/** Sharing an article from its share sheet, as the news screens open it. */
public class ShareTest extends SettingsJobTest {

    private static final String ARTICLE = "{\"id\":\"5001\",\"title\":\"Northwind Traders names new head of e-commerce\","
            + "\"link\":\"https://news.example/northwind-traders-names-new-head-of-e-commerce\",\"image\":\"\",\"alerts\":[]}";

    /** A device starts the providers the manifest declares, the Facebook SDK's among them; Robolectric doesn't. */
    @org.junit.Before
    public void startFacebookSdk() {
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.elverel.genpact.FacebookInitProvider");
    }

    private ShareFragment share(Activity screen) {
        ShareFragment sheet = ShareFragment.Factory.newInstance(ARTICLE, "");
        sheet.show(((AppCompatActivity) screen).getSupportFragmentManager(), "share");
        settle();
        return sheet;
    }

    private static FeatureCardBindingBase binding(ShareFragment sheet) {
        return DataBindingUtil.getBinding(sheet.getView());
    }

    @Test
    public void linkedInWithoutATokenSignsInFirst() {
        Activity screen = signedIn(AccountSettingActivity.class);
        FeatureCardBindingBase b = binding(share(screen));
        tap(b.cardMore);
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.elverel.app.ui.auth.AuthActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getStringExtra("url").contains("redirect_uri=http://auth-server.example/authorize/"));
    }

    @Test
    public void blankLinkedInPostIsRefused() {
        Activity screen = signedIn(AccountSettingActivity.class);
        ((com.elverel.app.ui.PopupActivity) screen).getPreferences().setLinkedInToken("token-1");
        ((com.elverel.app.ui.PopupActivity) screen).getPreferences().setLinkedIn("Dana Demo");
        FeatureCardBindingBase b = binding(share(screen));
        tap(b.cardMore);
        assertEquals(android.view.View.VISIBLE, b.LinkedInBox.getVisibility());
        b.editTextPost1.setText("  ");
        tap(b.buttonPost);
        assertEquals("Your Post cannot be empty.", toast());
        assertTrue(server.linkedIn().posts().isEmpty());
    }
}
