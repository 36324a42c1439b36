/*
 * Builds motivation push data by wrapping each incoming PushNotificationMessage in a new
 * MotivationPushModel for MotivationPushController.
 */
package ru.gardetra.sbis.motivation_screens.features.push

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

class MotivationNotificationFactory : PushDataFactory<MotivationPushModel> {
    override fun create(message: PushNotificationMessage) = MotivationPushModel(message)
}
