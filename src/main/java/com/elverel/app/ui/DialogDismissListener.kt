/*
 * Click listener that closes its dialog on any click, whichever view was clicked.
 */
package com.elverel.app.ui

import android.app.Dialog
import android.view.View

internal class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }

}
