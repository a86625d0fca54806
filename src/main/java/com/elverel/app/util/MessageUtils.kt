package com.elverel.app.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * The ways a screen shows a message: toast, alert dialog, snackbar.
 */
object MessageUtils {

    fun showToast(context: Context, text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * An alert with one OK button; the listener, when given, runs on OK, else OK only dismisses.
     */
    @JvmOverloads
    fun showAlert(context: Context, title: String?, text: String?, listener: DialogInterface.OnClickListener? = null) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }

    /**
     * The Google Play services prompt: the positive button opens the services' store page, the
     * negative one dismisses.
     */
    fun showDialog(context: Context, title: String?, text: String?, positive: String?, negative: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun showSnackbar(view: View, text: String?) {
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG).show()
    }

    /**
     * A snackbar with one action button that runs onAction.
     */
    fun showActionSnackbar(view: View, text: String?, action: String?, onAction: () -> Unit) {
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG)
            .setAction(action) { onAction() }
            .show()
    }
}
