/*
 * Returns a new HostViewModel for every requested class, cast unchecked to T, so only
 * HostViewModel requests are valid.
 */
package ru.gardetra.sbis.document.impl.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для создания [HostViewModel].
 */
internal class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HostViewModel() as T
    }
}
