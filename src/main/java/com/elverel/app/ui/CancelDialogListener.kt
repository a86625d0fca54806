/*
 * Click listener that dismisses its given dialog on any click, ignoring the view.
 */
package com.elverel.app.ui

import android.app.Dialog
import android.view.View

internal class CancelDialogListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
