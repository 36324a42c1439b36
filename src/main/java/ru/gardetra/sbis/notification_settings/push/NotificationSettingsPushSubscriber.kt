/*
 * Registers an operation for each action type and controller pair returned by
 * getActionControllersForRegistration, using the Context given at construction.
 */
package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber

/**
 * Подписчик на push об изменении настроек уведомлений.
 */
internal class NotificationSettingsPushSubscriber(
    private val context: Context
) : ComplexPushSubscriber() {

    /**
     * An empty pair list yields an empty operation list.
     */
    override fun prepareOperations(): List<Operation> =
        getActionControllersForRegistration(context).map { (type, controller) ->
            RegisterActionOperation(type, controller)
        }
}
