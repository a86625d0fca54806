package com.elverel.app.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.login.LoginActivity;

import org.junit.Test;

/** The start routes by the stored user. */
public class StartRoutingTest extends AppTest {

    @Test
    public void noStoredUserOpensLogin() {
        Activity screen = start();
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
