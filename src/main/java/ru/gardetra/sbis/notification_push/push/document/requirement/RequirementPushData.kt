package ru.gardetra.sbis.notification_push.push.document.requirement

import ru.gardetra.sbis.notification_push.push.document.BaseDocumentPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Данные пуш-уведомлений по требованиям. */
internal class RequirementPushData(message: PushNotificationMessage) : BaseDocumentPushData(message) {

    /** Текст уведомления. */
    var text: String? = null
}
