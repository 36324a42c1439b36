/*
 * Push payload for news that adds an event id, external URL, main event type and image URL to the
 * base message, with equality defined over exactly those four mutable fields.
 */
package ru.gardetra.sbis.news.push.controller

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Расширенные данные пуша.
 */
class NewsPushData(message: PushNotificationMessage) : PushData(message) {

    var eventId: String? = null
    var externalUrl: String? = null
    var mainEventType: Int = 0
    var imageUrl: String? = null

    /**
     * Тип уведомления, соответствующий типу push-сообщения.
     */
    val notificationType: NotificationType by lazy { message.type.toNotificationType()!! }

    /**
     * Equality and hash ignore the base message and notificationType, so two pushes with the same
     * four fields match even when their messages differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means an instance of a subclass never equals a NewsPushData.
        if (javaClass != other?.javaClass) return false

        other as NewsPushData

        if (eventId != other.eventId) return false
        if (externalUrl != other.externalUrl) return false
        if (mainEventType != other.mainEventType) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (externalUrl?.hashCode() ?: 0)
        result = 31 * result + mainEventType
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
