package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.persona.PersonaActivity;
import com.elverel.genpact.R;

import org.junit.Test;

/**
 * The persona screen. Nothing in the program starts it (no intent names PersonaActivity), so it
 * is opened here directly, as its manifest entry allows.
 */
public class PersonaTest extends OnboardingTest {

    @Test
    public void continueWaitsForAPersonaThenAddsAccounts() {
        storeSignedIn("fresh@elverel.test", "Fresh@123");
        Activity persona = follow(new Intent(app(), PersonaActivity.class));
        assertFalse(persona.findViewById(R.id.bound2).isEnabled());

        ((RadioButton) persona.findViewById(R.id.button_marketing)).setChecked(true);
        settle();
        assertTrue(persona.findViewById(R.id.bound2).isEnabled());
        click(persona, R.id.bound2);
        assertEquals(AddCompanyActivity.class, next(persona).getClass());
    }
}
