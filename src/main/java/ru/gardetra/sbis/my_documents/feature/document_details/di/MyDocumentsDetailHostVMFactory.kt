/*
 * Builds the host view model from the injected interactor whenever ViewModelProvider asks for one.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostInteractor
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostViewModel

internal class MyDocumentsDetailHostVMFactory @Inject constructor(
    private val interactor: MyDocumentsDetailHostInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this always returns MyDocumentsDetailHostViewModel; the unchecked
     * cast holds only because provideViewModel requests that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <DOCUMENT_VIEWMODEL : ViewModel> create(modelClass: Class<DOCUMENT_VIEWMODEL>): DOCUMENT_VIEWMODEL {
        return MyDocumentsDetailHostViewModel(interactor) as DOCUMENT_VIEWMODEL
    }
}
