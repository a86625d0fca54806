/*
 * On dialog show, hides the given view; does nothing when the view is null.
 */
package com.elverel.app.ui

import android.content.DialogInterface
import android.view.View

internal class HideViewOnShowListener(private val view: View?) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        view?.visibility = View.GONE
    }
}
