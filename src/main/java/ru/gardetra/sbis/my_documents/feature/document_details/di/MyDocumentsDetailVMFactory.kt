/*
 * Creates MyDocumentsDetailViewModel for ViewModelProvider from dependencies in the fragment
 * graph. Most inputs are passed as held, but the list VM, clipboard manager and attachments holder
 * come through Providers and are fetched only inside create. entityFactory makes a new entity on
 * every create call, so each new view model starts from a fresh entity.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.MyDocumentsDetailInteractor
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel

internal class MyDocumentsDetailVMFactory @Inject constructor(
    private val fragment: MyDocumentsDetailFragment,
    private val component: MyDocumentsComponent,
    private val entityFactory: MyDocumentsDetailEntityFactory,
    private val interactor: MyDocumentsDetailInteractor,
    private val plainListVM: Provider<PlainListVM<MyDocumentsDetailEntity>>,
    private val rxBus: RxBus,
    private val passageDI: PassageDI,
    private val documentFilter: MyDocumentsDetailFilter,
    private val clipboardManager: Provider<ClipboardManager>,
    private val attachmentsViewerHolder: Provider<MyDocumentsAttachmentsHolder>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the cast is valid only because provideViewModel requests
     * MyDocumentsDetailViewModel. ViewModelProvider calls create only when its store holds no such
     * instance, so these lookups run once per store, not once per injection.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <DOCUMENT_VIEWMODEL : ViewModel> create(modelClass: Class<DOCUMENT_VIEWMODEL>): DOCUMENT_VIEWMODEL {
        // The seventh constructor parameter keeps its default value
        return MyDocumentsDetailViewModel(
            entityFactory.createEntity(),
            component,
            passageDI,
            fragment,
            interactor,
            plainListVM.get(),
            clipboardManager = clipboardManager.get(),
            documentFilter = documentFilter,
            attachmentsHolder = attachmentsViewerHolder.get(),
            rxBus = rxBus
        ) as DOCUMENT_VIEWMODEL
    }
}
