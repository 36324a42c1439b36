/*
 * Click action for settings buttons that start another activity. The intent comes from a supplied
 * (Context) -> Intent function and is launched through the Delegate. A SecurityException during
 * launch becomes an error popup, a log entry and a hidden button.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import timber.log.Timber

/**
 * Запускает переданный активити при нажатии на кнопку. Скрывает кнопку, если у активити недостаточно прав для открытия 
 */
internal class StartActivityOnClick(private val getIntent: (Context) -> Intent) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        // Launching may be denied with a SecurityException
        try {
            delegate.startActivityWithIntent(getIntent)
        } catch (securityException: SecurityException) {
            // The user sees a localized error popup instead of a crash. Only SecurityException is
            // caught here, so other failures still propagate.
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                resources.getString(R.string.settings_links_settings_security_exception)
            )
            Timber.w(securityException)
            // Hiding the button keeps the user from retrying a launch that was just refused.
            buttonView.hide()
        }
    }
}
