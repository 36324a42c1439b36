/*
 * Turns error reports from the document update layer into user-visible reactions for the document
 * currently open. Reports for other documents and for recipient updates are dropped. The rest are
 * wrapped in ValidationErrorResult and handled on the main dispatcher. Input-field errors go to
 * the intent handler first. After that, the first default error and the first no-network error
 * each become an error popup sent as a NavigationIntent.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.ValidationErrorResult
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.NavigationIntent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.ErrorType
import ru.gardetra.sbis.piv_card.generated.MethodName
import ru.gardetra.sbis.piv_card.generated.UpdateErrorCallback
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Callback для обработки ошибок выполнения операций с документом.
 */
internal class EditErrorCallback(
    private val scope: CoroutineScope,
    private val intentHandler: IntentHandler<BaseIntent>,
    private val currentDocumentUUIDProvider: () -> UUID?
) : UpdateErrorCallback() {

    override fun onEvent(
        docUuid: UUID,
        method: MethodName,
        errors: ArrayList<ru.gardetra.sbis.piv_card.generated.Error>,
    ) {
        // The provider is read when each event arrives, so a null result (no open document) makes
        // every event ignored.
        if (docUuid != currentDocumentUUIDProvider()) return

        if (method == MethodName.UPDATE_RECIPIENT) {
            return
        }

        val validationErrorResult = ValidationErrorResult(errors)

        // If the scope is already cancelled, the body never runs and none of these errors reach
        // the UI.
        scope.launch(Dispatchers.Main) {

            validationErrorResult.processInputFieldsValidation(intentHandler)

            // Only the first error of each notification type is shown. A report holding both types
            // produces two popups, the default one first.
            validationErrorResult.getFirstErrorByType(ErrorType.NOTIFICATION_DEFAULT)?.let { error ->
                showNotification(error.msg, SabyIcon.Icon.alert)
            }

            validationErrorResult.getFirstErrorByType(ErrorType.NOTIFICATION_NO_NETWORK)?.let { error ->
                showNotification(error.msg, SabyIcon.Icon.wifiOff)
            }
        }
    }

    /**
     * Every popup uses the error style and the raw message text; only the icon differs by error
     * type.
     */
    private fun showNotification(message: String, icon: SabyFontIcon) {
        intentHandler.accept(
            NavigationIntent.ShowNotification(
                message = PlatformSbisString.Value(message),
                icon = icon,
                style = SbisPopupNotificationStyle.ERROR
            )
        )
    }
}
