package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Completable

import java.util.UUID

/**
 * Интерфейс интерактора для различных событий комментариев.
 */
interface CommentActionInteractor {

    /**
     * Удаляет комментарий.
     * @param messageUuid Идентификатор комментария.
     * @return Завершение действия.
     */
    fun delete(
        documentUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID,
        withAnswers: Boolean
    ): Completable

    /**
     * Удаляет комментарий для себя.
     * @param messageUuid Идентификатор комментария.
     * @return Завершение действия.
     */
    fun deleteForMe(
        documentUuid: UUID,
        messageUuid: UUID
    ): Completable

    /**
     * Повторно отправляет с ошибкой отправки комментарий.
     * @param messageUuid Идентификатор комментария.
     * @return Завершение действия.
     */
    fun resend(messageUuid: UUID): Completable

    /**
     * Синхронизация комментария, отправленного на вкладке "Обсуждения"
     *
     * @param documentUuid идентификатор документа
     * @param themeUuid идентификатор темы
     * @param messageUuid идентификатор комментария
     *
     * @return [Completable]
     */
    fun syncSentComment(
        documentUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID
    ): Completable

}
