package com.elverel.app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment that hosts its own stack of child fragments; back pops that stack first.
 */
abstract class BaseFragment : Fragment() {

    companion object {

        /**
         * Pops the child stack of the host that is showing (visible, with its menu shown, as a
         * pager's current page is), and returns true; false when no showing host has a child
         * stack, so the caller handles back itself.
         */
        fun handleBack(fragmentManager: FragmentManager): Boolean {
            for (fragment in fragmentManager.fragments) {
                if (fragment is BaseFragment && fragment.isVisible && fragment.isMenuVisible) {
                    val children = fragment.childFragmentManager
                    if (children.backStackEntryCount > 0) {
                        children.popBackStack()
                        return true
                    }
                }
            }
            return false
        }
    }
}
