/*
 * Builds the push notification for disk buffer messages: the overridden entry point takes the
 * helpers inherited from SinglePushNotificationController and passes them, with the injected
 * application and intent factory, to the public overload, which returns null for any other push
 * type.
 */
package ru.gardetra.sbis.disk

import android.app.Application
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.base.SinglePushNotificationController
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

@Reusable
class DiskNotificationController @Inject constructor(
        private val application: Application,
        private val bufferActivityIntentFactory: BufferActivityIntentFactory
) : SinglePushNotificationController(application) {

    override fun createNotification(message: PushNotificationMessage): PushNotification? {
        val pushBuildingHelper = this.pushBuildingHelper
        val pushIntentHelper = this.pushIntentHelper
        return createNotification(application, pushBuildingHelper, pushIntentHelper, message, bufferActivityIntentFactory)
    }

    fun createNotification(application: Application, pushBuildingHelper: PushBuildingHelper,
                           pushIntentHelper: PushIntentHelper, message: PushNotificationMessage,
                           bufferActivityIntentFactory: BufferActivityIntentFactory): PushNotification? {
        // Only OPEN_BUFFER_DISK messages produce a notification; returning null tells the caller
        // that this controller does not handle the message.
        return if (message.type != PushType.OPEN_BUFFER_DISK) {
            null
        } else {
            pushBuildingHelper.createSbisNotification(message).run {
                setGuaranteed(true)
                // Inside run, hashCode() belongs to the notification itself and serves as the
                // request code for the intent that opens the buffer activity with
                // DiskBufferConfig(true).
                builder.setContentIntent(pushIntentHelper.getUpdateCurrentActivityImmutable(hashCode(),
                        bufferActivityIntentFactory.createBufferActivityIntent(application, DiskBufferConfig(true))))
                // run returns its last expression, so the configured notification is what the
                // method returns.
                this
            }
        }
    }
}
