/*
 * Supplies one prebuilt instance to ViewModelProvider, returning it when the requested class is
 * the instance's class or a supertype, otherwise throwing.
 */
package com.elverel.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory<T>(private val viewModel: T) : ViewModelProvider.Factory where T : Any {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(viewModel::class.java))
            return viewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
