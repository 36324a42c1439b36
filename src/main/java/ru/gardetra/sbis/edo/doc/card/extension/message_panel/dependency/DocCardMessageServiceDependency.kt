/*
 * Builds the message panel's three collaborators for a document card: the service wrapper, the
 * message result helper and the draft result helper. Each one wraps the matching Communicator
 * piece from communicatorMessageServiceDependency. All three share the same
 * messagePanelModeProvider, so they switch between messaging and approval together. The
 * constructor parameters are used only while the properties are initialised and are not kept as
 * fields.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости открытия панели ввода Коммуникатора в документе.
 */
internal class DocCardMessageServiceDependency(
    communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
    messagePanelModeProvider: () -> DocCardMessagePanelMode,
    catalogIdProvider: () -> UUID,
    approvalRepository: DocCardApprovalRepository,
    docExtId: String,
) : MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage>, Feature {

    /**
     * Only the wrapper gets approvalRepository and docExtId, because sending for approval happens
     * in its send method.
     */
    override val serviceWrapper: DocCardMessageServiceWrapper =
        DocCardMessageServiceWrapper(
            communicatorMessageServiceDependency.serviceWrapper,
            messagePanelModeProvider,
            approvalRepository,
            docExtId,
        )

    override val messageResultHelper: DocCardMessageResultHelper = DocCardMessageResultHelper(
        communicatorMessageServiceDependency.messageResultHelper,
        messagePanelModeProvider,
    )

    /**
     * The draft helper is the only part given catalogIdProvider. The provider is passed on as a
     * function, so its value is read later rather than fixed at construction.
     */
    override val draftResultHelper: DocCardDraftResultHelper =
        DocCardDraftResultHelper(
            communicatorMessageServiceDependency.draftResultHelper,
            messagePanelModeProvider,
            catalogIdProvider,
        )
}
