package com.elverel.app.ui

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

/**
 * An activity's binding, made on first use by setting the layout as the activity's content.
 */
class ViewBindingProperty<T : ViewDataBinding>(private val layoutId: Int) {

    private var binding: T? = null

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: DataBindingUtil.setContentView<T>(thisRef, layoutId).also { binding = it }
    }
}
