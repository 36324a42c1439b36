/*
 * Adapts draft results for the document message panel by checking the panel mode on every call. In
 * SEND_MESSAGE mode each getter unwraps the draft data as a CommunicatorDraftMessage and delegates
 * to the communicator helper. In any other mode the answer comes from the catalog supplier or from
 * the draft's own text and recipients, or is null. The mode and the catalog id are read from the
 * suppliers at call time, so a mode change takes effect on the next call.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID

import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Имплементация [DraftResultHelper] в рамках документов.
 *
 * @property communicatorDraftResultHelper делегат к коммуникаторному [DraftResultHelper]
 * @property provideMessagePanelMode поставщик [MessagePanelMode]
 * @property provideCatalogId поставщик справочника
 */
class DocumentDraftResultHelper(
        private val communicatorDraftResultHelper: DraftResultHelper<CommunicatorDraftMessage>,
        private val provideMessagePanelMode: () -> MessagePanelMode,
        private val provideCatalogId: () -> UUID
) : DraftResultHelper<DocumentDraftMessage> {

    override fun getId(draft: DocumentDraftMessage): UUID {
        // The safe cast gives null for null data or data of any other type, so the SEND_MESSAGE
        // branches that use !! throw NullPointerException unless the draft wraps a
        // CommunicatorDraftMessage.
        val draftMessage = draft.data as? CommunicatorDraftMessage
        // Outside SEND_MESSAGE the draft is ignored and the current catalog id is returned, so
        // every draft in that mode gets the same id.
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getId(draftMessage!!)
            else -> provideCatalogId()
        }
    }

    override fun getServiceObject(draft: DocumentDraftMessage): String? {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> {
                // This send-mode branch checks for null instead of using !!, so a draft without
                // communicator data returns null instead of throwing.
                draftMessage?.let { communicatorDraftResultHelper.getServiceObject(it) }
            }
            else -> null
        }
    }

    override fun isEmpty(draft: DocumentDraftMessage): Boolean {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        // Outside SEND_MESSAGE, emptiness depends only on text length: missing data, missing text
        // and zero-length text all count as empty, while any text with at least one character does
        // not.
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.isEmpty(draftMessage!!)
            else -> (draftMessage?.data?.text?.length ?: 0) == 0
        }
    }

    override fun getText(draft: DocumentDraftMessage): String {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getText(draftMessage!!)
            else -> draftMessage?.data?.text ?: ""
        }
    }

    override fun getQuoteContent(draft: DocumentDraftMessage): QuoteContent? {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getQuoteContent(draftMessage!!)
            else -> null
        }
    }

    override fun getRecipients(draft: DocumentDraftMessage): List<UUID> {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        // Outside SEND_MESSAGE the recipients are read directly from the draft data, and an empty
        // list is returned when data or recipients are absent.
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getRecipients(draftMessage!!)
            else -> draftMessage?.data?.recipients ?: emptyList()
        }
    }

    override fun getAnsweredMessageId(draft: DocumentDraftMessage): UUID? {
        val draftMessage = draft.data as? CommunicatorDraftMessage
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorDraftResultHelper.getAnsweredMessageId(draftMessage!!)
            else -> null
        }
    }
}
