package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Зависимости для инициализации панели сообщений карточки документа.
 *
 * @property messageServiceDependency зависимость на сервис обмена сообщениями.
 * @property messagePanelRecipientsInteractor интерактор для работы с получателями.
 * @property messagePanelAttachmentsInteractor интерактор для вложений.
 */
data class DocCardMessagePanelInitializerDelegateDependency(
        val messageServiceDependency: MessageServiceDependency<*, *, *>,
        val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
        val messagePanelAttachmentsInteractor: MessagePanelAttachmentsInteractor
)
