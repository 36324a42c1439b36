/*
 * Builds DocumentExecutorsListViewModel for a ViewModelProvider, passing in the repository,
 * document id and photo size that the factory holds.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.document.decl.repository.FacesRepository

internal class DocumentExecutorsListViewModelFactory(
    private val facesRepository: FacesRepository,
    private val documentExtId: String,
    @Px private val photoSize: Int
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: this factory returns a DocumentExecutorsListViewModel whatever
     * modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DocumentExecutorsListViewModel(
            repository = facesRepository,
            documentExtId = documentExtId,
            photoSize = photoSize
        ) as T
}
