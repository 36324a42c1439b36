package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.domain.common.error.ValidationErrorResult
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.piv_card.generated.Error
import ru.gardetra.sbis.piv_card.generated.MethodName
import ru.gardetra.sbis.piv_card.generated.UpdateErrorCallback
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Колбэк, срабатывающий когда при сохранении изменений возникла ошибка.
 *
 * @property channel [Channel], для отправки данных об ошибке.
 * @property docUUIDProvider Провайдер идентификатора документа, по которому обрабатывать результат.
 */
class ApplyChangesErrorCallback(
    private val scope: CoroutineScope,
    internal val channel: Channel<FailureReaction.Notification?>,
    private val docUUIDProvider: () -> UUID
) : UpdateErrorCallback() {

    override fun onEvent(
        docUuid: UUID,
        method: MethodName,
        errors: ArrayList<Error>
    ) {
        // проверяем на актуальность по uuid'у документа и названию метода
        if (docUuid == docUUIDProvider() && method == MethodName.APPLY_CHANGES_ON_CLOUD) {
            // onEvent cannot suspend, so send runs in a coroutine of scope. While the channel is
            // full, that coroutine waits, and it ends without sending if scope is cancelled.
            scope.launch {
                // An error without a message still fails the save: a general error is sent,
                // never null, which would read as success.
                channel.send(
                    ValidationErrorResult(errors)
                        .errorForNotification
                        ?: FailureReaction.Notification(
                            PlatformSbisString.Res(StubViewCase.SBIS_ERROR.messageRes),
                            SabyIcon.Icon.alert,
                            SbisPopupNotificationStyle.ERROR
                        )
                )
            }
        }
    }
}
