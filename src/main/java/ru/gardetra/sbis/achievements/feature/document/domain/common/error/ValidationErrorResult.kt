/*
 * Wraps a list of backend errors, grouped once by type at construction, and turns them into UI
 * reactions: a popup error notification and validation statuses for input fields. The notification
 * prefers notification-typed errors and falls back to the message of any error. Field errors are
 * sent as edit intents through the handler the caller supplies. Each lookup takes the first error
 * of a type in the list's original order.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.error

import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.EditIntent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.Error
import ru.gardetra.sbis.piv_card.generated.ErrorType
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ValidationErrorResult(private val errors: List<Error>) {
    private val errorsWithType = errors.groupBy { it.type }

    private fun getAnyErrorMessage(): String? {
        // groupBy keeps keys in first-appearance order, so this returns the message of the first
        // error in the list, or null when the list is empty.
        return errorsWithType.values.firstOrNull()?.firstOrNull()?.msg
    }

    private fun getMessageForNotification(): String? {
        // A default-type notification error wins over a no-network one even if the no-network
        // error comes first in the list.
        return (errorsWithType[ErrorType.NOTIFICATION_DEFAULT]
            ?: errorsWithType[ErrorType.NOTIFICATION_NO_NETWORK])?.firstOrNull()?.msg
    }

    /**
     * Recomputed on each access, so it gives null when no message is found, for example when the
     * error list is empty.
     */
    val errorForNotification: FailureReaction.Notification? get() {
        val message = getMessageForNotification() ?: getAnyErrorMessage()
        return if (message != null) {
            FailureReaction.Notification(
                message = PlatformSbisString.Value(message),
                icon = SabyIcon.Icon.alert,
                style = SbisPopupNotificationStyle.ERROR
            )
        } else {
            null
        }
    }

    fun getFirstErrorByType(type: ErrorType): Error? {
        return errorsWithType[type]?.firstOrNull()
    }

    /**
     * Only the first error of each field type is sent. If a type is absent from the list, no
     * update intent is issued for that field.
     */
    fun processInputFieldsValidation(intentHandler: IntentHandler<BaseIntent>) {
        errorsWithType[ErrorType.MAIN_VALUE]?.firstOrNull()?.let {
            intentHandler.accept(
                EditIntent.UpdateMainValueValidationStatus(
                    status = ValidationStatus.Error(it.msg)
                )
            )
        }
        errorsWithType[ErrorType.VIRTUAL_COIN_VALUE]?.firstOrNull()?.let {
            intentHandler.accept(
                EditIntent.UpdateVirtualCoinValidationStatus(
                    status = ValidationStatus.Error(it.msg)
                )
            )
        }
    }
}
