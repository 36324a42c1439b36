package ru.gardetra.sbis.communicator.common.send_message.draft

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.DraftMessage

/**
 * Slice для работы с локальным черновиком
 */
internal interface MessageDraftInteractor {
    /**
     * Получение черновика из контроллера
     * @param conversationUuid uuid беседы для которой нужно получить черновика
     */
    @WorkerThread
    suspend fun getDraft(conversationUuid: UUID): DraftMessage

    /**
     * Сохранение черновика в локальное хранилище
     * @param conversationUuid uuid беседы для которой сохраняется черновик
     * @param draftMessage Draft message
     */
    suspend fun saveDraft(conversationUuid: UUID, draftMessage: DraftMessage)

    /**
     * Очистка черновика
     * @param conversationUuid uuid беседы, черновик которой необходимо очистить
     */
    suspend fun clearDraft(conversationUuid: UUID): DraftMessage

    /**
     * Создание нового диалога по заданному списку пользователей
     * @param participants список uuid'ов участников беседы
     * @return uuid созданного диалога
     */
    suspend fun createDraftDialog(participants: List<UUID>): UUID

    /**
     * Обновить черновой диалог по заданному списку пользователей
     * @param conversationUuid uuid созданного диалога
     * @param participants список uuid'ов участников беседы
     */
    suspend fun updateDraftDialog(conversationUuid: UUID, participants: List<UUID>)
}
