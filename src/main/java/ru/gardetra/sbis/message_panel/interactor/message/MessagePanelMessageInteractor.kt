package ru.gardetra.sbis.message_panel.interactor.message

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.SignActions

/**
 * Отправка и редактирование сообщений панели.
 */
interface MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /**
     * Отправить сообщение [text] с вложениями [attachments] получателям [recipients] в переписку
     * [conversationUuid] (документ [documentUuid]), из черновика [draftUuid], в ответ на [answeredMessageUuid].
     */
    fun sendMessage(
        text: String?,
        attachments: List<FileInfo>,
        recipients: List<UUID>,
        documentUuid: UUID?,
        conversationUuid: UUID?,
        signActions: SignActions?,
        draftUuid: UUID?,
        answeredMessageUuid: UUID?,
        serviceObject: String?,
        metaData: String?
    ): Single<out MESSAGE_SENT_RESULT>

    /** Заменить текст сообщения [messageUuid] на [text]. */
    fun editMessage(messageUuid: UUID, text: String): Single<out MESSAGE_RESULT>

    /** Завершить редактирование сообщения [messageUuid] с вложениями, текст [text]. */
    fun commitEditMessage(messageUuid: UUID, text: String): Single<out MESSAGE_RESULT>
}
