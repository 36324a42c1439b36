/*
 * Builds a CardDraftViewModel from fixed constructor dependencies plus two mutable settings that
 * the caller fills in before the view model is requested. initialState must be assigned before
 * create runs, because create dereferences it with !! and throws a NullPointerException if it is
 * still null. doForcedSave defaults to false. The modelClass argument is ignored, so every request
 * yields a CardDraftViewModel.
 */
package ru.gardetra.sbis.tasks.create.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.CardDraftToolbarTitleFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository

class CardDraftViewModelFactory(
    private val authorFaceUuid: UUID,
    private val baseDocUuid: UUID?,
    private val tasksRepository: TasksRepository,
    private val toolbarTitleFactory: CardDraftToolbarTitleFactory,
    private val facesRepository: FacesRepository,
    private val cardDraftCache: CardDraftCache,
    private val attachmentCardListViewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val placeholders: CardDraftPlaceholders,
    private val isCreateImmediately: Boolean
) : ViewModelProvider.Factory {

    /**
     * Read only inside create, so the value present at that moment is the one passed on; assigning
     * it later has no effect on a view model already built.
     */
    var initialState: CardDraftInitialState? = null
    var doForcedSave: Boolean = false

    /**
     * The cast to T is unchecked under erasure, so asking for an unrelated ViewModel class fails
     * with ClassCastException where the caller uses the result, not inside create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CardDraftViewModel(
        initialState = initialState!!,
        authorFaceUuid = authorFaceUuid,
        baseDocUuid = baseDocUuid,
        tasksRepository = tasksRepository,
        toolbarTitleFactory = toolbarTitleFactory,
        facesRepository = facesRepository,
        cardDraftCache = cardDraftCache,
        attachmentCardListViewer = attachmentCardListViewer,
        additionalFieldsComponent = additionalFieldsComponent,
        placeholders = placeholders,
        doForcedSave = doForcedSave,
        isCreateImmediately = isCreateImmediately
    ) as T
}
