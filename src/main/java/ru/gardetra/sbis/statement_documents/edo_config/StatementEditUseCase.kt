/*
 * Saves an edited statement through the repository and turns the outcome into the document card's
 * edit result. On success the caller gets the model returned by update. On failure it gets an
 * error-styled popup notification whose text comes from the caught exception.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.utils.getErrorMessage

/**
 * Сценарий редактирования документов.
 */
internal class StatementEditUseCase(
    private val repository: StatementRepository
) : DocCardEditUseCase<StatementModel> {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun edit(doc: StatementModel): DocCardEditUseCase.Result<StatementModel> {
        // Any throwable from update is wrapped as Result.Failure instead of being propagated, so
        // each error reaches the caller as a notification.
        val result = try {
            Result.Success(repository.update(doc))
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
        return when (result) {
            is Result.Success -> DocCardEditUseCase.Result.Success(result.value)
            is Result.Failure -> {
                // The failure reaction is a popup in ERROR style, with its message derived by
                // getErrorMessage from the caught throwable.
                FailureReaction.Notification(
                    getErrorMessage(result.throwable),
                    null,
                    SbisPopupNotificationStyle.ERROR
                ).let { DocCardEditUseCase.Result.Failure<StatementModel>(it) }
            }
        }
    }
}
