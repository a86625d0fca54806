package com.elverel.app.ui;

import android.view.Menu;

import androidx.fragment.app.Fragment;

/**
 * A screen hosted in a DashboardHostFragment. The host has no options menu of its own: it hands
 * each selected menu item (home included) to the fragment on top of its stack.
 */
public abstract class BaseFragment2 extends Fragment {

    public abstract void onMenuAction(Menu menu, int id);
}
