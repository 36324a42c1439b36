/*
 * Builds NewsPushData from an incoming push message, copying its document id and three fields from
 * the message data.
 */
package ru.gardetra.sbis.news.push.controller

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика создания [NewsPushData].
 */
internal class NewsPushDataFactory : PushDataFactory<NewsPushData> {

    /**
     * Идентификатор события - идентификатор документа пуша, остальные поля берутся из его данных.
     */
    override fun create(message: PushNotificationMessage): NewsPushData =
        NewsPushData(message).apply {
            // Blank values and a null document id are stored as null, so each optional text field
            // is either non-empty or absent; the event type is kept exactly as optInt returns it.
            eventId = message.documentId?.takeIf { it.isNotEmpty() }
            externalUrl = message.data.optString(KEY_EXTERNAL_URL).takeIf { it.isNotEmpty() }
            mainEventType = message.data.optInt(KEY_MAIN_EVENT_TYPE)
            imageUrl = message.data.optString(KEY_IMAGE_URL).takeIf { it.isNotEmpty() }
        }

    private companion object {
        const val KEY_EXTERNAL_URL = "externalUrl"
        const val KEY_MAIN_EVENT_TYPE = "mainEventType"
        const val KEY_IMAGE_URL = "imageUrl"
    }
}
