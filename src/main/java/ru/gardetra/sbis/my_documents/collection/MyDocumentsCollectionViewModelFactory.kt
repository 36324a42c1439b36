/*
 * Creates the CollectionViewModel for the "My documents" list, using the injected stub manager as
 * the source of stub content. The view model is tied to the given ViewModelStoreOwner and key, and
 * viewPostSize is passed through unchanged.
 */
package ru.gardetra.sbis.my_documents.collection

import androidx.lifecycle.ViewModelStoreOwner

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.crud4.createCollectionViewModel
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionViewModelFactory
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Реализация фабрики вью-модели для коллекции "Мои документы".
 */
@ExcludeFromCoverageGenerated
class MyDocumentsCollectionViewModelFactory(
    private val stubManager: MyDocumentsCollectionStubManager,
) : DocCollectionViewModelFactory<MyDocumentsCollectionFilter, MyDocsViewModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
    override fun createDocCollectionViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewPostSize: Int,
        viewModelKey: String
    ): CollectionViewModel<
        MyDocumentsCollectionFilter,
        MyDocsViewModel,
        PathModel<ParcelableTuple1<UUID>,
        HashMap<String, String>>,
        ParcelableTuple1<UUID>> {

        // The lazy wraps an instance that already exists, so every view model built by this
        // factory shares the same stub manager, along with its filter and its flows.
        return createCollectionViewModel(
            viewModelStoreOwner,
            lazy { stubManager },
            viewPostSize,
            viewModelKey
        )
    }
}
