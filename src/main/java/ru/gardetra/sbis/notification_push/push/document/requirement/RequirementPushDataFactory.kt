/*
 * Creates RequirementPushData from a push message and copies the "text" extra into its text field.
 */
package ru.gardetra.sbis.notification_push.push.document.requirement

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** @SelfDocumented */
internal class RequirementPushDataFactory : PushDataFactory<RequirementPushData> {

    /**
     * An empty value is kept as is; the controller skips empty text.
     */
    override fun create(message: PushNotificationMessage) = RequirementPushData(message).apply {
        text = message.extraData.optString(KEY_TEXT)
    }

    companion object {
        private const val KEY_TEXT = "text"
    }
}
