package ru.gardetra.sbis.communicator.declaration.send_message

import android.net.Uri
import org.json.JSONObject
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Сценарий отправки сообщений и работы с черновиками диалогов.
 */
interface SendMessageUseCase : Feature {

    /** Идентификатор черновика сообщения диалога [conversationUuid]. */
    suspend fun getDraftMessageUUID(conversationUuid: UUID): UUID

    /**
     * Отправить сообщение в диалог [conversationUuid], сохранив текущий черновик.
     */
    suspend fun sendMessageWithoutLosingDraft(
        conversationUuid: UUID,
        text: String = "",
        recipients: List<UUID>,
        answeredMessageUuid: UUID? = null,
        serviceObject: JSONObject? = null
    )

    /** Очистить черновик диалога [conversationUuid]. */
    suspend fun clearDraft(conversationUuid: UUID)

    /** Обновить участников черновика диалога [conversationUuid]. */
    suspend fun updateDraftDialog(conversationUuid: UUID, participants: List<UUID>)

    /** Добавить вложения [uris] в черновик диалога [conversationUuid]. */
    suspend fun addConversationAttachments(conversationUuid: UUID, uris: List<Uri>)

    /** Отменить добавление вложений в черновик диалога [conversationUuid]. */
    suspend fun cancelAddAttachments(conversationUuid: UUID)

    /**
     * Отправить сообщение в диалог [conversationUuid] или в обсуждение документа [documentUuid].
     * Вернет идентификаторы диалога и сообщения.
     */
    suspend fun sendConversationMessage(
        conversationUuid: UUID?,
        documentUuid: UUID? = null,
        messageText: String,
        attachments: List<Uri>,
        recipients: List<UUID>
    ): Pair<UUID?, UUID?>

    /**
     * Добавить вложения [files] в черновик нового диалога с [recipientsUuids].
     * Вернет идентификатор черновика.
     */
    suspend fun addNewDialogAttachments(recipientsUuids: List<UUID>, files: List<Uri>): UUID

    /**
     * Отправить сообщение в новый диалог с [recipients].
     * Вернет идентификаторы диалога и сообщения.
     */
    suspend fun sendNewDialogMessage(
        recipients: List<UUID>,
        messageText: String,
        attachments: List<Uri>
    ): Pair<UUID?, UUID?>

    /** Отправить приветственное сообщение с вложениями диска [attachments] в диалог [conversationUuid]. */
    suspend fun sendGreetingMessage(
        conversationUuid: UUID,
        messageText: String,
        attachments: List<DiskDocumentParams>
    )
}
