/*
 * Subscribes motivation screens to push messages by handing SimplePushSubscriber a map from push
 * type to controller. The map is built in the companion object because it is needed as a
 * superclass constructor argument, before any instance exists; one controller instance serves both
 * INCENTIVE and PENALTY types.
 */
package ru.gardetra.sbis.motivation_screens.features.push

import android.content.Context

import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

public class MotivationPushSubscriber(context: Context) :
    SimplePushSubscriber(getControllersForRegistration(context)) {

    companion object {
        private fun getControllersForRegistration(context: Context): Map<PushType, PushNotificationController> {
            val motivationController = MotivationPushController(context)
            return mapOf(
                PushType.INCENTIVE to motivationController,
                PushType.PENALTY to motivationController
            )
        }
    }
}
