/*
 * Builds the notification for the contact import event from the push's cloud action. Only NOTIFY
 * produces a notification, and tapping it opens the main activity with an import-contacts deeplink
 * action. CANCEL removes every IMPORT_CONTACTS notification, and UPDATE is ignored.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.content.Context
import android.os.Bundle
import ru.gardetra.sbis.communicator.contacts_declaration.model.ContactContentCategory
import ru.gardetra.sbis.deeplink.ImportContactsDeeplinkAction
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.base.SinglePushNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Контроллер механизма получения push для события "Импорт контактов".
 *
 */
class ImportContactsNotificationController(
    app: Context
) : SinglePushNotificationController(app) {

    override fun createNotification(message: PushNotificationMessage): PushNotification? {
        return when (message.cloudAction) {
            PushCloudAction.NOTIFY -> {
                val notification = pushBuildingHelper.createSbisNotification(message)
                val category = ContactContentCategory(PushType.IMPORT_CONTACTS)
                // The main activity receives the deeplink action object serialized under the
                // EXTRA_DEEPLINK_ACTION key.
                val extras = Bundle().apply {
                    putSerializable(
                        "EXTRA_DEEPLINK_ACTION",
                        ImportContactsDeeplinkAction
                    )
                }

                // The request code is this controller's hashCode, so every notification from the
                // same instance uses the same code for its pending intent.
                notification
                    .builder
                    .setContentIntent(
                        pushIntentHelper.createMainActivityPendingIntent(
                            category,
                            extras,
                            hashCode()
                        )
                    )
                return notification
            }
            // Returning null means nothing is shown. For CANCEL, the existing notifications of
            // this type are removed first.
            PushCloudAction.CANCEL -> {
                cancelAll(PushType.IMPORT_CONTACTS)
                return null
            }
            PushCloudAction.UPDATE -> return null
        }
    }
}
