package ru.gardetra.sbis.meeting.push.model

/**
 * Типы входящих push-уведомлений мероприятий.
 *
 * @param eventType тип мероприятия
 * @param notificationEventType действие, по которому пришло уведомление
 */
internal enum class EventNotificationType(val eventType: Int, val notificationEventType: Int) {

    MEETING_INVITATION(0, 0),
    MEETING_FINISHED(0, 1),
    MEETING_CANCELED(0, 2),
    MEETING_RESULT(0, 3),

    VIDEO_CONFERENCE_INVITATION(1, 0),
    VIDEO_CONFERENCE_FINISHED(1, 1),
    VIDEO_CONFERENCE_CANCELED(1, 2),
    VIDEO_CONFERENCE_RESULT(1, 3),

    /**
     * Webinars have no result notification, unlike meetings and video conferences.
     */
    WEBINAR_INVITATION(2, 0),
    WEBINAR_FINISHED(2, 1),
    WEBINAR_CANCELED(2, 2),

    ACTIVITY_INVITATION(3, 0),
    ACTIVITY_FINISHED(3, 1),
    ACTIVITY_CANCELED(3, 2),
    ;

    companion object {

        /**
         * Получить тип по типу события и типу уведомления.
         */
        fun fromValue(eventType: Int, notificationType: Int): EventNotificationType? {
            // Linear scan over all constants; an unmatched pair, such as (2, 3), returns null
            // instead of throwing.
            return EventNotificationType.values().firstOrNull {
                it.eventType == eventType && it.notificationEventType == notificationType
            }
        }
    }
}
