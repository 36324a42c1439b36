/*
 * Helpers for the settings activity's authorisation gate. They read the login state from the
 * plugin's singleton dependencies, or start the main activity with the notification settings
 * deeplink action attached and then finish the current activity.
 */
package ru.gardetra.sbis.notification_settings.ui

import android.app.Activity
import android.content.Intent
import ru.gardetra.sbis.deeplink.NotificationSettingsDeeplinkAction
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin

internal fun isAuthorised(): Boolean {
    return NotificationSettingsPlugin.singletonComponent.dependency.loginInterface.isAuthorized
}

internal fun redirectMainScreen(activity: Activity) {
    activity.startActivity(NotificationSettingsPlugin.mainActivityProvider.get().mainActivityIntent.apply {
        putExtra("EXTRA_DEEPLINK_ACTION", NotificationSettingsDeeplinkAction)
    })
    activity.finish()
}
