/*
 * Builds the statement screen's view model: the constructor takes its dependencies from the
 * fragment's injection graph, and create passes them into StatementViewModel. The interactor and
 * the coroutine scope come through Provider and are fetched again on each create call. The other
 * dependencies are the single instances injected into this factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModelInterfacesImpl

/**
 * Scoped to FragmentScope, so one factory instance serves the component. initialData is the
 * ViewType bound under the VIEW_TYPE_MODEL name.
 */
@FragmentScope
internal class StatementDocVMFactory @Inject constructor(
    private val interactor: Provider<StatementInteractor>,
    private val attachmentsViewer: AttachmentCardListViewer,
    private val clipboardManager: ClipboardManager,
    private val factory: BaseStatementDocumentFactory,
    private val passageComponent: PassageComponent,
    @param:Named(VIEW_TYPE_MODEL) private val initialData: ViewType,
    private val documentInterfacesImpl: ViewModelInterfacesImpl,
    private val scope: Provider<CoroutineScope>
) : ViewModelProvider.Factory {

    /**
     * Returns a StatementViewModel whatever modelClass is passed. The unchecked cast only makes
     * the result fit the generic signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        StatementViewModel(
            interactor = interactor.get(),
            attachmentsViewer = attachmentsViewer,
            clipboardManager = clipboardManager,
            factory = factory,
            passageComponent = passageComponent,
            initialData = initialData,
            documentInterfacesImpl = documentInterfacesImpl,
            scope = scope.get()
        ) as VIEW_MODEL
}
