/*
 * Pushes an error-styled popup notification with the info icon. Its message comes from the Warning
 * given at construction, and the notification is not attached to any fragment.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Показ информационного окна с ошибкой вверху.
 *
 * @see SbisPopupNotification
 */
internal class InformerAction(
    private val warning: Warning
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // The when covers both Warning kinds: Text is used as is, while TextRes is resolved
        // through the fragment's resources. That lookup is the only use of the fragment here.
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                message = when (warning) {
                    is Warning.Text -> warning.text
                    is Warning.TextRes -> receiver.resources.getString(warning.textRes)
                },
                icon = SabyIcon.Icon.info
            )
        )
    }
}
