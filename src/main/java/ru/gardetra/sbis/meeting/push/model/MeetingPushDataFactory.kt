/*
 * Builds a MeetingPushModel from an incoming push message. Values are looked up in three places:
 * the top-level data, the nested "viewModel" object and the message's extraData. The event kind
 * and status become an EventNotification, which later picks the title resource. Text fields and
 * the start date come from ordered fallback chains of keys. The model's createMessage and
 * createTitle are called last, so every field they may read is filled before them.
 */
package ru.gardetra.sbis.meeting.push.model

import android.content.Context
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.date.DateParseTemplate
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Фабрика для push уведомлений [MeetingPushModel] для Встреч.
 */
internal class MeetingPushDataFactory(
    private val context: Context
) : PushDataFactory<MeetingPushModel> {

    override fun create(message: PushNotificationMessage): MeetingPushModel {
        val model = MeetingPushModel(message.data.optString(DOCUMENT_UUID, ""), message)
        val viewModel = message.data.optJSONObject(KEY_MODEL)

        // Falls back to 0 when no source has the key, which makes the notification a default one.
        // An EVENT_CANCELED push overrides whatever came in with CANCELED_TYPE (2), so isCanceled
        // becomes true.
        var notificationEventType = message.data.intFrom(viewModel, KEY_NOTIFICATION_EVENT_TYPE, message.extraData)
        if (message.type == PushType.EVENT_CANCELED) {
            notificationEventType = EventNotification.CANCELED_TYPE
        }
        val eventType = message.data.intOrNull(viewModel, KEY_EVENT_TYPE, message.extraData)
        // A PRESENTATION push always yields Presentation, even without eventType. For any other
        // push, a missing eventType or an unknown code (for example 5) gives null, and
        // meetingTitle then stays null.
        val eventNotification = when(message.type){
            PushType.PRESENTATION -> EventNotification.Presentation(notificationEventType)
            else -> eventType?.let {
                EventNotification.fromValue(eventType, notificationEventType)
            }
        }
        model.eventNotification = eventNotification
        model.isAuthor = message.data.optBoolean(KEY_IS_AUTHOR, false)
        // Comments, room and onlyChannel are read only from viewModel. Room gets a second chance
        // from the top-level data further down.
        if (viewModel != null) {
            val comments = viewModel.optJSONObject(KEY_COMMENTS)
            model.comments = parseComments(comments?.optJSONArray(KEY_ITEMS))
            model.room = viewModel.optString(KEY_ROOM, "")
            model.onlyChannel = viewModel.optBoolean(KEY_ONLY_CHANEL, false)
        }
        // Serves as the skipPersonName flag. When it is true, any candidate equal to
        // message.title, ignoring case, is passed over. So for a cancelled event titled "Sync", a
        // description of "sync" is skipped and the next candidate is used.
        val isCanceled = eventNotification?.isCanceled == true || message.type == PushType.EVENT_CANCELED
        model.description = firstNonEmpty(
            isCanceled, message.title,
            viewModel.optMeaningful(KEY_DESCRIPTION),
            viewModel.optMeaningful(KEY_DETAILS),
            viewModel.optMeaningful(KEY_THEME),
            message.data.optMeaningful(KEY_DESCRIPTION),
            message.data.optMeaningful(KEY_DETAILS)
        )
        // Uses the same cancel rule as description, with a longer chain: viewModel keys first,
        // then the top-level data. If nothing qualifies, the name is an empty string.
        model.meetingName = firstNonEmpty(
            isCanceled, message.title,
            viewModel.optMeaningful(KEY_MEETING_NAME),
            viewModel.optMeaningful(KEY_HEADER),
            viewModel.optMeaningful(KEY_TEXT),
            viewModel.optMeaningful(KEY_DESCRIPTION),
            viewModel.optMeaningful(KEY_DETAILS),
            viewModel.optMeaningful(KEY_THEME),
            message.data.optMeaningful(KEY_MEETING_NAME),
            message.data.optMeaningful(KEY_HEADER),
            message.data.optMeaningful(KEY_TEXT),
            message.data.optMeaningful(KEY_DESCRIPTION),
            message.data.optMeaningful(KEY_DETAILS)
        )

        // Covers a missing viewModel as well as an empty roomName inside it.
        if (model.room.isNullOrEmpty()) {
            model.room = message.data.optString(KEY_ROOM, "")
        }


        // Start-date keys are tried on viewModel first, then on the top-level data. If no string
        // is found or parsing fails, meetingStartDate and dayOfWeek stay unset.
        val date = getDate(
            firstNonEmpty(
                viewModel.optMeaningful(KEY_MEETING_START_DATE),
                viewModel.optMeaningful(KEY_HEADER_DATE),
                viewModel.optMeaningful(KEY_START_TIME),
                message.data.optMeaningful(KEY_MEETING_START_DATE),
                message.data.optMeaningful(KEY_HEADER_DATE),
                message.data.optMeaningful(KEY_START_TIME)
            )
        )
        if (date != null) {
            model.meetingStartDate = DateFormatUtils.format(date, context.resources.getString(R.string.meeting_push_data_template))
            model.dayOfWeek = DateFormatUtils.format(date, DateFormatTemplate.SHORT_WEEK)
        }

        // Runs after all fields are filled. An empty result is stored as null, not as an empty
        // string.
        val messageMeeting = model.createMessage()
        model.meetingMessage = if (messageMeeting.isNotEmpty()) messageMeeting else null
        // The title resource depends on status. Finished or result gives the "finished" string,
        // canceled gives the "canceled" string, and anything else gives the plain title.
        model.meetingTitle = eventNotification?.let {
            val title = context.getString(it.titleRes)
            model.createTitle(title)
        }
        return model

    }

    /**
     * Парсит комментарии
     */
    private fun parseComments(array: JSONArray?): List<String> =
        buildList {
            // A null array gives zero iterations and an empty list. Elements that are not objects,
            // or that have no "text" or an empty one, are skipped.
            for (i in 0 until (array?.length() ?: 0)) {
                val obj = array?.optJSONObject(i)
                val comment = obj?.optString(KEY_TEXT)
                if (!comment.isNullOrEmpty()) {
                    add(comment)
                }
            }
        }

    /**
     * Определяет дату события
     */
    private fun getDate(dateString: String?): Date? {
        // Blank input returns null without calling the parser. Parsing expects a timestamp without
        // milliseconds and without a timezone.
        if (dateString.isNullOrBlank()) {
            return null
        }
        return DateParseUtils.parseDate(dateString, DateParseTemplate.WITHOUT_MILLISECONDS, DateParseTemplate.NO_TIMEZONE)
    }

    /**
     * Извлечения значение int из json или возврат значение по умолчанию.
     *
     * @param data JSONObject - данные по которые необходимо получить
     * @param viewModel JSONObject? - вью модель с данными
     * @param key String - ключ для получения данных
     * @param extraData JSONObject? - доп параметры с данными
     *
     * @return Int - значение int из json или возврат значение по умолчанию.
     */
    private fun JSONObject.intFrom(
        viewModel: JSONObject?,
        key: String,
        extraData: JSONObject? = null
    ): Int = intOrNull(viewModel, key, extraData) ?: 0

    /**
     * Извлечения значение int из json или null.
     *
     * @param data JSONObject - данные по которые необходимо получить
     * @param viewModel JSONObject? - вью модель с данными
     * @param key String - ключ для получения данных
     * @param extraData JSONObject? - доп параметры с данными
     *
     * @return Int? - значение int из json или null.
     */
    private fun JSONObject.intOrNull(
        viewModel: JSONObject?,
        key: String,
        extraData: JSONObject? = null
    ): Int? {
        // The first source that has the key wins, in this order: data, then extraData, then
        // viewModel. A present but non-numeric value still wins there and gives 0 through optInt,
        // so later sources are not consulted.
        return when {
            has(key) -> optInt(key)
            extraData != null && extraData.has(key) -> extraData.optInt(key)
            viewModel != null && viewModel.has(key) -> viewModel.optInt(key)
            else -> null
        }
    }

    /**
     * Возвращает первое непустое и не равное "null" значение строки из списка.
     *
     * @param values Набор значений
     * @return Первое непустое и не равное "null" значение строки или пустая строка.
     */
    private fun firstNonEmpty(vararg values: String?): String = firstNonEmpty(false, "", *values)

    /**
     * A missing key gives an empty string from optString. That, a blank value and the literal
     * string "null" all map to null, so the key counts as absent in the fallback chains.
     */
    private fun JSONObject?.optMeaningful(key: String): String? {
        val value = this?.optString(key)
        if (value.isNullOrBlank() || value == "null") {
            return null
        }
        return value
    }

    /**
     * Returns the first value that is non-blank, not "null" and not skipped by the cancel rule, or
     * an empty string. With (true, "A", "null", "a", "B") the result is "B".
     */
    private fun firstNonEmpty(skipPersonName: Boolean, personTitle: String?, vararg values: String?): String {
        return values.firstOrNull {
            !it.isNullOrBlank() && it != "null" && !(skipPersonName && it.equals(personTitle, ignoreCase = true))
        }.orEmpty()
    }

    companion object {
        private const val KEY_MODEL = "viewModel"
        private const val KEY_COMMENTS = "comments"
        /**
         * Comment texts are read from the comments object's "firstItems" array.
         */
        private const val KEY_ITEMS = "firstItems"
        private const val KEY_TEXT = "text"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_DETAILS = "details"
        private const val KEY_THEME = "theme"
        private const val KEY_HEADER = "header"
        private const val KEY_MEETING_NAME = "meetingName"
        private const val KEY_ROOM = "roomName"
        private const val KEY_HEADER_DATE = "headerDate"
        private const val KEY_MEETING_START_DATE = "meetingStartDate"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_NOTIFICATION_EVENT_TYPE = "notificationEventType"
        private const val KEY_EVENT_TYPE = "eventType"
        private const val KEY_IS_AUTHOR = "isAuthor"
        private const val KEY_ONLY_CHANEL = "OnlyChannel"
        private const val DOCUMENT_UUID = "documentId"
    }
}
