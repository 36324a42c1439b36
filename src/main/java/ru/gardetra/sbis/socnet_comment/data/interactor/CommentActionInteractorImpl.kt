package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository

/**
 * Реализация интерактора для работы с сущностью "Комментарий".
 *
 * @property repository репозиторий работы с данными комментариев.
 *
 * @see CommentActionInteractor
 * @see CommentRepository
 */
internal class CommentActionInteractorImpl(private val repository: CommentRepository) : BaseInteractor(),
    CommentActionInteractor {

    /**
     * A false result from the repository becomes a LoadDataException of type NOT_FOUND, so the
     * caller sees an error rather than silent completion.
     */
    override fun delete(
        documentUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID,
        withAnswers: Boolean
    ): Completable =
        performAction { repository.delete(documentUuid, themeUuid, messageUuid, withAnswers) }

    override fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Completable =
        performAction { repository.deleteForMe(documentUuid, messageUuid) }

    /**
     * Unlike delete, the repository result is ignored here, so this fails only if the repository
     * call throws.
     */
    override fun resend(messageUuid: UUID): Completable =
        Completable.fromAction { repository.resend(messageUuid) }
            .compose(getCompletableBackgroundSchedulers())

    override fun syncSentComment(
        documentUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID
    ): Completable =
        Completable.fromAction { repository.syncLocalComment(documentUuid, themeUuid, messageUuid) }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Выполнить операцию над сущностью из данных модуля.
     *
     * @param action операция, возвращающая результат выполнения. Если операция вернула **false**, выбрасывается исключение.
     *
     * @return завершение операции.
     *
     * @throws LoadDataException если [action] вернул **false**.
     */
    private fun performAction(action: () -> Boolean): Completable =
        Completable.fromAction {
            // This runs on subscription, not when performAction is called, because
            // Completable.fromAction defers the action.
            val resultSuccess = action()
            if (!resultSuccess) throw LoadDataException(LoadDataException.Type.NOT_FOUND)
        }.compose(getCompletableBackgroundSchedulers())

}
