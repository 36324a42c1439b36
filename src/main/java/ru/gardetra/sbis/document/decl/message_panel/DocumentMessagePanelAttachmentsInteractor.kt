package ru.gardetra.sbis.document.decl.message_panel

import java.util.UUID

import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor

/**
 * Интерфейс взаимодействия с вложениями
 */
interface DocumentMessagePanelAttachmentsInteractor : MessagePanelAttachmentsInteractor {

    /**
     * Идентификатор каталога, содержащего вложения
     */
    var catalogId: UUID
}
