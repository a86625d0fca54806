package com.elverel.app.ui

import androidx.fragment.app.FragmentManager

/**
 * Offers back to the hosted child stacks before the activity handles it.
 */
object BackPressHandler {

    fun handleBack(fragmentManager: FragmentManager): Boolean = BaseFragment.handleBack(fragmentManager)
}
