/*
 * Provides the ViewModelProvider with a new RegulationSelectionComponentImpl each time it asks
 * this factory for a view model.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionComponentImpl

/** Фабрика, создающая [RegulationSelectionComponentImpl]. */
internal class ComponentViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the cast to T only holds when the requested class fits the
     * component.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RegulationSelectionComponentImpl() as T
}
