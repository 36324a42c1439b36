/*
 * Reacts to settings-changed pushes by looking up the module's singleton settings manager from the
 * context and asking it to sync.
 */
package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Контроллер push о изменении настрое push-ов.
 */
internal class NotificationSettingsSyncActionController(
    private val context: Context
) : PushActionController {

    /**
     * The message list is never read, so any batch, even an empty one, triggers exactly one sync.
     */
    override fun handle(pushNotificationsList: List<PushNotificationMessage>) {
        NotificationSettingsSingletonComponentProvider[context].settingsManager.run {
            sync()
        }
    }
}
