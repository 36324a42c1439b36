package ru.gardetra.sbis.location_permission_request.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating [StateVm] instances with providing [ActualParams] instance.
 */
internal class StateVmFactory(private val actualParams: ActualParams) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always returns a StateVm, whatever modelClass is requested.
        @Suppress("UNCHECKED_CAST")
        return StateVm(actualParams) as T
    }
}
