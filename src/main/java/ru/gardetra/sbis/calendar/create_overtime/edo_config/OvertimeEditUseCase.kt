/*
 * Confirms an edited overtime document through the repository and maps the outcome to a card edit
 * result. The edit method waits up to 3000 ms for the first pair the confirmation flow emits. A
 * true flag yields Success with the same document it was given, and anything else yields a
 * Failure. On timeout, onTimeoutCloseCard runs if the caller set it, before that failure is
 * returned.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase.Result
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/**
 * Логика редактирования переработки
 *
 */
internal class OvertimeEditUseCase : DocCardEditUseCase<OvertimeDocument> {

    private val dataServiceApi: OvertimeRepository by lazy { OvertimeCrud().repository }

    /**
     * Set by the caller; it is invoked only when confirmation times out.
     */
    var onTimeoutCloseCard : (() -> Unit)? = null

    override suspend fun edit(doc: OvertimeDocument): Result<OvertimeDocument> =
        confirmDocument(doc).let { (success, errorMessage) ->
            if (success) Result.Success(doc) else createErrorNotification(errorMessage)
        }

    /**
     * Pair.first is the success flag and Pair.second an optional error message; a flow that
     * completes without emitting gives (false, null).
     */
    private suspend fun confirmDocument(doc: OvertimeDocument): Pair<Boolean, String?> =
        withTimeoutOrNull(3000) {
            // A null addFields value is sent as an empty string.
            dataServiceApi
                .confirmDoc(doc.rpDocument.doc.uuid, doc.rpDocument.doc.addFields ?: "")
                .firstOrNull() ?: Pair(false, null)
        } ?: run {
            onTimeoutCloseCard?.invoke()
            (false to null)
        }

    private fun createErrorNotification(errorMessage: String?): Result<OvertimeDocument> {
        // A null or empty message, for example after a timeout, gives a Failure with no
        // notification.
        val errorText = errorMessage?.takeIf { it.isNotEmpty() }
        val notification = errorText?.let {
            FailureReaction.Notification(PlatformSbisString.Value(it), null, SbisPopupNotificationStyle.ERROR)
        }
        return Result.Failure(notification)
    }

}
