package ru.gardetra.sbis.document.decl.message_panel

import java.util.UUID
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости сервиса сообщений панели ввода документа.
 */
interface DocumentMessageServiceDependency :
    MessageServiceDependency<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>,
    Feature {

    /** Внешний идентификатор документа. */
    var docExtId: String

    /** Режим работы панели ввода. */
    var messagePanelMode: MessagePanelMode

    /** Идентификатор документа. */
    var docUuid: UUID

    /** Интерактор вложений панели документа. */
    val attachmentsInteractor: DocumentMessagePanelAttachmentsInteractor

    /** Интерактор получателей панели документа. */
    val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor

    /** Создать сведения о переписке документа для панели ввода. */
    fun createCoreConversationInfo(): CoreConversationInfo
}
