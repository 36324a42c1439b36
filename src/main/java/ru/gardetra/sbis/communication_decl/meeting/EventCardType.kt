package ru.gardetra.sbis.communication_decl.meeting

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Тип открываемой карточки события.
 */
sealed class EventCardType : Serializable {

    /**
     * Карточка совещания.
     *
     * @property entityUuidOrName идентификатор или короткое имя совещания
     * @property notificationUuid идентификатор уведомления, из которого открыта карточка
     * @property additionalData данные совещания, известные до загрузки
     */
    data class Meeting(
        val entityUuidOrName: String,
        val notificationUuid: String? = null,
        val additionalData: AdditionalData? = null
    ) : EventCardType() {

        /**
         * Данные совещания, известные до загрузки карточки.
         */
        data class AdditionalData(
            val startDate: Date,
            val endDate: Date,
            val isPublished: Boolean
        ) : Serializable
    }

    /** Карточка собеседования [eventId]. */
    data class Interview(
        val eventId: String,
        val notificationUuid: String? = null
    ) : EventCardType()

    /** Карточка презентации [eventId]. */
    data class Presentation(
        val eventId: String,
        val notificationUuid: String? = null
    ) : EventCardType()

    /** Создание совещания. */
    data class MeetingCreation(
        val startDate: Date?,
        val participantUUIDS: List<UUID>,
        val type: EventFormat
    ) : EventCardType()

    /** Редактирование совещания [eventId]. */
    data class MeetingEdit(
        val eventId: UUID,
        val type: EventFormat
    ) : EventCardType()

    /** Карточка события по идентификатору [identifier]. */
    data class Base(val identifier: String) : EventCardType()

    /** Карточка вебинара. */
    data class Webinar(
        val entityUuidOrName: String,
        val notificationUuid: String? = null,
        val isTranslation: Boolean = false
    ) : EventCardType()

    /** Карточка мероприятия. */
    data class Activity(
        val entityUuidOrName: String,
        val notificationUuid: String? = null
    ) : EventCardType()
}
