package ru.gardetra.sbis.meeting.push.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meetings_common.R as CommonR

/**
 * Модель типа пуш-уведомления
 */
sealed class EventNotification(private val notificationEventType: Int) {

    /**
     * Предыдущий вид - событие
     */
    data class Meeting(private val type: Int): EventNotification(type) {
        /**
         * Each subtype holds only the raw status, so equality compares that number alone:
         * Meeting(2) equals Meeting(2) but not Webinar(2).
         */
        override val titleRes: Int
            get() = when {
                // Finished and result share one title. A single status number can match only one
                // flag, so the branch order does not matter. The default status and any unknown
                // status both fall to the plain title.
                isFinished || isResult -> R.string.meeting_meeting_is_finished
                isCanceled -> R.string.meeting_meeting_is_canceled
                else -> CommonR.string.meetings_common_meeting_title
            }
    }

    /**
     * Предыдущий вид - видеоконференция
     */
    data class VideoConference(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                isFinished || isResult -> R.string.meeting_meeting_is_finished
                isCanceled -> R.string.meeting_meeting_is_canceled
                else -> CommonR.string.meetings_common_meeting_title
            }
    }

    /**
     * Предыдущий вид - вебинар
     */
    data class Webinar(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                isFinished || isResult -> R.string.meeting_webinar_is_finished
                isCanceled -> R.string.meeting_webinar_is_canceled
                else -> CommonR.string.meetings_common_webinar_title
            }
    }

    /**
     * Предыдущий вид - дело
     */
    data class Activity(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                // Unlike the other subtypes, this one uses event-specific finished and canceled
                // strings rather than the meeting ones.
                isFinished || isResult -> R.string.meeting_event_activity_is_finished
                isCanceled -> R.string.meeting_event_activity_is_canceled
                else -> CommonR.string.meetings_common_activity_title
            }
    }

    /**
     * Предыдущий вид - короткая видеоконференция(Презентация)
     */
    data class Presentation(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                isFinished || isResult -> R.string.meeting_presentation_is_finished
                isCanceled -> R.string.meeting_presentation_is_canceled
                else -> CommonR.string.meetings_common_presentation_title
            }
    }

    /**
     * Предыдущий вид - передача контрагенту запроса о встрече
     */
    data class MeetingRequest(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                isFinished || isResult -> R.string.meeting_make_an_appointment_finished
                isCanceled -> R.string.meeting_make_an_appointment_canceled
                else -> CommonR.string.meetings_common_meeting_request_title
            }
    }

    /**
     * Предыдущий вид - собеседование
     */
    data class Interview(private val type: Int): EventNotification(type) {
        override val titleRes: Int
            get() = when {
                isFinished || isResult -> R.string.meeting_interview_is_finished
                isCanceled -> R.string.meeting_interview_is_canceled
                else -> CommonR.string.meetings_common_interview_title
            }
    }

    /**
     * Тип события - состоялась встреча,уведомление об а результате
     */
    val isResult: Boolean
        get() = notificationEventType == RESULT_TYPE

    /**
     * Тип события - по умолчанию
     */
    val isDefault: Boolean
        get() = notificationEventType == DEFAULT_TYPE

    /**
     * Тип события - встреча прошла,завершилась
     */
    val isFinished: Boolean
        get() = notificationEventType == FINISHED_TYPE

    /**
     * Событие отменено
     */
    val isCanceled: Boolean
        get() = notificationEventType == CANCELED_TYPE

    /**
     * Возвращает ресурс заголовка
     */
    @get:StringRes
    abstract val titleRes: Int

    /**
     * Status values (0–3) and event kinds (0–8) are separate codes. The same number means
     * different things depending on which parameter it is passed as.
     */
    companion object {
        /**
         * Тип события - по умолчанию
         */
        private const val DEFAULT_TYPE = 0

        /**
         * Тип события - встреча прошла
         */
        private const val FINISHED_TYPE = 1

        /**
         * Тип события - встреча отменена
         */
        const val CANCELED_TYPE = 2

        /**
         * Тип события - состоялась встреча,уведомление об а результате
         */
        private const val RESULT_TYPE = 3

        /**
         * Тип уведомления значение событие
         */
        private const val MEETING_EVENT_TYPE = 0

        /**
         * Тип уведомления значение видеоконференция
         */
        private const val VIDEO_CONFERENCE_EVENT_TYPE = 1

        /**
         * Тип уведомления значение вебинар
         */
        private const val WEBINAR_EVENT_TYPE = 2

        /**
         * Тип уведомления значение дело
         */
        private const val ACTIVITY_EVENT_TYPE = 3

        /**
         * Тип уведомления значение короткая видеоконфереция
         */
        private const val PRESENTATION_EVENT_TYPE = 4
        /**
         * Event kind 5 has no constant, so fromValue returns null for it.
         */
        private const val MEETING_REQUEST_EVENT_TYPE = 6
        private const val INTERVIEW_EVENT_TYPE = 7
        /**
         * Kind 8 maps to the same Presentation as kind 4. Canceled state still comes only from the
         * status number, so kind 8 with status 0 shows the plain presentation title.
         */
        private const val PRESENTATION_CANCELED_EVENT_TYPE = 8

        /**
         * Фабричный метод, определяющий тип уведомления по [eventType] и [notificationEventType].
         *
         * @param eventType            - тип события, для определения типа уведомления
         * @param notificationEventType - тип уведомления, для определения статуса уведомления
         * @return тип уведомления на основании данных из [eventType] и [notificationEventType]
         */
        fun fromValue(eventType: Int, notificationEventType: Int): EventNotification? {
            // Any event kind without a branch, including negatives and 5, gives null. The caller
            // then builds no title.
            return when(eventType) {
                MEETING_EVENT_TYPE -> Meeting(notificationEventType)
                VIDEO_CONFERENCE_EVENT_TYPE -> VideoConference(notificationEventType)
                WEBINAR_EVENT_TYPE -> Webinar(notificationEventType)
                ACTIVITY_EVENT_TYPE -> Activity(notificationEventType)
                PRESENTATION_EVENT_TYPE, PRESENTATION_CANCELED_EVENT_TYPE -> Presentation(notificationEventType)
                MEETING_REQUEST_EVENT_TYPE -> MeetingRequest(notificationEventType)
                INTERVIEW_EVENT_TYPE -> Interview(notificationEventType)
                else -> null
            }
        }
    }
}
