/*
 * Builds the controller for integration-error pushes from a context alone; unlike its siblings, it
 * takes no intent provider factory and always passes null for one to the base controller.
 */
package ru.gardetra.sbis.notification_push.push.integration

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory

/**
 * Контроллер для push-уведомлений об ошибках интеграций.
 */
class IntegrationErrorsNotificationController(
    context: Context
) : BaseNotificationPushController<NotificationPushData>(
    context = context,
    dataFactory = NotificationPushDataFactory(),
    intentProviderFactory = null
) {
    /**
     * Plurals resource used for the title of this push type.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_integration_errors
}
