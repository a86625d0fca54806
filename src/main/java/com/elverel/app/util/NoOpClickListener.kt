package com.elverel.app.util

import android.view.View

/**
 * An OnClickListener which consumes the click.
 */
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Any listener makes the view clickable; this one does nothing on click.
     */
    override fun onClick(v: View?) {}
}
