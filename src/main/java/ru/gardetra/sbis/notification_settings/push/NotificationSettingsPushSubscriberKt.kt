/*
 * Builds the push handler map this module registers, routing only the settings-changed push type
 * to the settings sync controller.
 */
package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController

internal fun getActionControllersForRegistration(context: Context):
        Map<PushType, PushActionController> {
    // Capacity 1 fits the single entry put below.
    return HashMap<PushType, PushActionController>(1).apply {
        put(PushType.SETTINGS_CHANGED, NotificationSettingsSyncActionController(context))
    }
}
