/*
 * Wraps a lazily obtained facade's update call as an edit use case that returns either success
 * with the updated document or a failure reaction. On an exception it logs a warning, runs the
 * caller's error hook with the original document, then picks the notification: the exception's own
 * user message for SbisException, otherwise the configured reaction, which defaults to an error
 * popup.
 */
package ru.gardetra.sbis.common_work.datasource

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

import timber.log.Timber

/**
 * Реализация юзкейса редактирования документов.
 *
 * @param facade Фасад в который доставляются методы обновления
 * @param updateAction Действие которое происходит при обновлении
 * @param customErrorAction Действие которое происходит в случае ошибки
 * @param errorNotification Локализованное сообщение об ошибке обновления
 */
class CommonCardEditUseCase<Facade, Doc> @WorkerThread constructor(
    private val facade: Lazy<Facade>,
    private val updateAction: suspend (Facade, Doc) -> Doc,
    private val customErrorAction: suspend (Doc, Exception) -> Unit = { _, _ -> },
    private val errorNotification: FailureReaction = defaultFailureReaction()
) : DocCardEditUseCase<Doc> {

    companion object {
        private fun defaultFailureReaction(): FailureReaction {
            return FailureReaction.Notification(
                PlatformSbisString.Value("не удалось сохранить"),
                null,
                SbisPopupNotificationStyle.ERROR
            )
        }
    }

    private fun getErrorNotification(e: Exception): FailureReaction {
        // An SbisException's user message takes priority over the configured reaction.
        return if (e is SbisException) {
            FailureReaction.Notification(
                PlatformSbisString.Value(e.errorUserMessage),
                null,
                SbisPopupNotificationStyle.ERROR
            )
        } else {
            errorNotification
        }
    }

    override suspend fun edit(doc: Doc): DocCardEditUseCase.Result<Doc> {
        return try {
            // The facade is first resolved here, so an exception from its initializer is caught
            // like an update failure.
            DocCardEditUseCase.Result.Success(updateAction(facade.value, doc))
        } catch (e: Exception) {
            Timber.w("DefaultFieldWorkCardEditUseCase edit exception: $e")
            // The hook runs before the failure is built; an exception it throws leaves edit
            // uncaught.
            customErrorAction(doc, e)
            DocCardEditUseCase.Result.Failure(getErrorNotification(e))
        }
    }
}
