/*
 * Returns a new HostViewModel for any requested class, with an unchecked cast to the requested
 * type.
 */
package ru.gardetra.sbis.tasks.impl.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HostViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HostViewModel() as T
    }
}
