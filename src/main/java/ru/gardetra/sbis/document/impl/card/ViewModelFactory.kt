/*
 * Builds a DocumentViewModel for ViewModelProvider from dependencies captured when the factory is
 * constructed. Every call to create passes the same fourteen constructor values through unchanged.
 * All view models made by one factory instance therefore share the same repository, read
 * arguments, owner face, main details and string resources.
 */
package ru.gardetra.sbis.document.impl.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.impl.card.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Factory for creating [DocumentViewModel]
 */
internal class ViewModelFactory(
    private val repository: DocumentRepository,
    private val passageDI: PassageDI,
    private val toolbarTitleFactory: DocumentToolbarTitleFactory,
    private val toolbarMenuFactory: ToolbarMenuFactory,
    private val clipboardManager: ClipboardManager,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val readArgs: DocumentRepository.ReadArgs,
    private val ownerFaceUuid: UUID,
    private val mainDetails: DocumentMainDetails?,
    private val defaultDeleteDocumentFailString: String,
    private val sendBtnString: String,
    private val itemsProvider: DocumentItemsProvider<*>,
    private val reviewFeature: ReviewFeature?,
    private val messagesEventsWrapper: MessagesEventsWrapper,
) : ViewModelProvider.Factory {
    /**
     * The factory is only meant to be asked for DocumentViewModel, because modelClass is never
     * inspected. The cast to T is erased at runtime, so a mismatched request would fail with a
     * ClassCastException where the caller uses the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DocumentViewModel(
        repository = repository,
        passageDI = passageDI,
        toolbarTitleFactory = toolbarTitleFactory,
        toolbarMenuFactory = toolbarMenuFactory,
        clipboardManager = clipboardManager,
        recipientSelectionManager = recipientSelectionManager,
        readArgs = readArgs,
        ownerFaceUuid = ownerFaceUuid,
        mainDetails = mainDetails,
        defaultDeleteDocumentFailString = defaultDeleteDocumentFailString,
        sendBtnString = sendBtnString,
        itemsProvider = itemsProvider,
        reviewFeature = reviewFeature,
        messagesEventsWrapper = messagesEventsWrapper,
    ) as T
}
