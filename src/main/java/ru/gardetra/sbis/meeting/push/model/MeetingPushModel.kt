package ru.gardetra.sbis.meeting.push.model

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель push-уведомления встречи.
 */
class MeetingPushModel(val eventId: String?, message: PushNotificationMessage) :
    PushData(message) {
    /**
     * Null here falls back to the base message title in requireTitle.
     */
    var meetingTitle: String? = null
    var meetingMessage: String? = null
    var eventNotification: EventNotification? = null
    var meetingStartDate: String? = null
    var dayOfWeek: String? = null
    var room: String? = null
    var description: String = ""
    var meetingName: String = ""
    var isAuthor: Boolean = false
    var onlyChannel: Boolean = false
    var comments: List<String> = emptyList()

    /**
     * Тип уведомления, соответствующий типу push-сообщения.
     */
    val notificationType: NotificationType by lazy { message.type.toNotificationType()!! }

    /**
     * @return кастомно сформированный заголовок push-уведомления с использованием входных данных.
     * В общем виде выглядит так: Тип события: Имя события.
     */
    fun createTitle(eventTypeTitle: String): String =
        when {
            // meetingName takes priority over description; with both empty only the type is shown,
            // e.g. "Meeting" with description "Sync" gives "Meeting: Sync".
            meetingName.isNotEmpty() -> "$eventTypeTitle: $meetingName"
            description.isNotEmpty() -> "$eventTypeTitle: $description"
            else -> eventTypeTitle
        }

    /**
     * @return кастомно сформированный контент push-уведомления с использованием входных данных.
     * Собирается из непустых даты/времени, дня недели и наименования комнаты.
     */
    fun createMessage(): String =
        listOfNotNull(meetingStartDate, dayOfWeek, room)
            .filter { it.isNotEmpty() }
            .joinToString(", ")

    /**
     * @return текст push-уведомления, дополненный описанием события.
     */
    fun joinDescription(): String =
        String.format("%s \n%s", requireMessage(), description)

    /**
     * @return текст push-уведомления, если его нет, то получаем контент из базового push-уведомления.
     */
    fun requireMessage(): String =
        meetingMessage ?: message.message


    /**
     * @return заголовок push-уведомления, если его нет, то получаем заголок из базового push-уведомления.
     */
    fun requireTitle(): String =
        meetingTitle ?: message.title


    /**
     * @return контент push-уведомления с комментариями.
     */
    fun getContentWithComments(): String =
        if (comments.isNotEmpty()) {
            // Each comment goes on its own line below the message, with a space left before the
            // first line break.
            String.format(
                "%s \n%s",
                requireMessage(),
                comments.joinToString("\n")
            )
        } else {
            // Without comments the message is returned as is, with no trailing line break.
            requireMessage()
        }
}
