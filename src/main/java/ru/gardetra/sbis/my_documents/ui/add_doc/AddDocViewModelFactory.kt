/*
 * Hands the selection data and resource provider to AddDocViewModel for ViewModelProvider.
 * modelClass is ignored, so every request through this factory builds that one type.
 */
package ru.gardetra.sbis.my_documents.ui.add_doc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Фабрика для создания AddDocViewModel.
 */
@ExcludeFromCoverageGenerated
internal class AddDocViewModelFactory(
    private val initialData: AddDocSelectionModel,
    private val resourceProvider: ResourceProvider,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddDocViewModel(resourceProvider, initialData) as T
}
