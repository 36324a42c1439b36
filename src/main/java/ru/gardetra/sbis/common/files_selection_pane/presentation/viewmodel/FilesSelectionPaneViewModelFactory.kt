/*
 * Builds the pane's view model with a saved-state handle seeded from the fragment's arguments, so
 * the values passed when the pane was opened can be read back through that handle. The fragment
 * must already have arguments when this factory is constructed, since requireArguments() throws
 * otherwise.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Фабрика для создания [FilesSelectionPaneViewModel].
 *
 * @property resourceProvider провайдер ресурсов.
 * @param fragment фрагмент, в который инжектится [FilesSelectionPaneViewModel].
 */
class FilesSelectionPaneViewModelFactory(
    private val resourceProvider: ResourceProvider,
    fragment: Fragment
) : AbstractSavedStateViewModelFactory(fragment, fragment.requireArguments()) {

    override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
        // Matching is by exact class, so any other class, even a subtype or supertype, ends in the
        // exception below.
        if (modelClass == FilesSelectionPaneViewModelImpl::class.java) {
            @Suppress("UNCHECKED_CAST")
            return FilesSelectionPaneViewModelImpl(
                resourceProvider,
                handle
            ) as VM
        }
        throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
    }
}
