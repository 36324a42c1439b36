/*
 * Creates ViewModels by finding the requested class in an injected map and asking its provider for
 * an instance.
 */
package ru.gardetra.sbis.status.presentation.assembly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Фабрика ViewModel
 *
 * @param viewModels Карта ViewModel
 */
internal class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Keys are matched by exact class, and each call asks the provider again.
        return viewModels[modelClass]?.get() as T
    }

}
