/*
 * Saves a document edit through a lazily created facade and turns the outcome into a success or
 * failure result for the doc card. On an exception, edit logs it, runs the custom error hook, then
 * picks a failure reaction.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.source

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import timber.log.Timber

/**
 * The facade is first read in edit, so it is only created on the first edit call, not at
 * construction.
 */
internal class CommonCardEditUseCase<Facade, Doc> @WorkerThread constructor(
    private val facade: Lazy<Facade>,
    private val updateAction: suspend Facade.(Doc) -> Doc,
    private val customErrorAction: suspend (Doc, Exception) -> Unit = { _, _ -> },
    private val errorNotification: FailureReaction = defaultFailureReaction(),
) : DocCardEditUseCase<Doc> {

    // A SbisException's own user message replaces the configured reaction. Any other exception
    // gets errorNotification unchanged.
    private fun getErrorNotification(e: Exception): FailureReaction {
        return when (e) {
            is SbisException -> FailureReaction.Notification(
                PlatformSbisString.Value(e.errorUserMessage),
                null,
                SbisPopupNotificationStyle.ERROR,
            )
            else -> errorNotification
        }
    }

    override suspend fun edit(doc: Doc): DocCardEditUseCase.Result<Doc> {
        return try {
            val updatedDocument = facade.value.updateAction(doc)
            DocCardEditUseCase.Result.Success(updatedDocument)
        } catch (e: Exception) {
            Timber.w("DefaultFieldWorkCardEditUseCase edit exception: $e")
            // The hook gets the document as it was passed in, and it runs before the failure
            // result is built.
            customErrorAction(doc, e)
            DocCardEditUseCase.Result.Failure(getErrorNotification(e))
        }
    }

    companion object {
        private fun defaultFailureReaction(): FailureReaction {
            return FailureReaction.Notification(
                PlatformSbisString.Value("не удалось сохранить"),
                null,
                SbisPopupNotificationStyle.ERROR,
            )
        }
    }
}
