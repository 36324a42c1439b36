/*
 * Ignores the requested class and always creates a HostViewModel, so it serves only that type.
 */
package ru.gardetra.sbis.document.impl.ui.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HostViewModel() as T
    }
}
