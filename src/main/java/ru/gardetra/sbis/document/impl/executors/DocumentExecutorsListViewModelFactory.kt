/*
 * Builds the executors list view model with the repository and document id the factory was given,
 * so the view model gets its constructor arguments through the provider.
 */
package ru.gardetra.sbis.document.impl.executors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepository

internal class DocumentExecutorsListViewModelFactory(
    private val documentRepository: DocumentRepository,
    private val documentExtId: String
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so every request returns this view model cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentExecutorsListViewModel(
            repository = documentRepository,
            documentExtId = documentExtId
        ) as T
    }
}
