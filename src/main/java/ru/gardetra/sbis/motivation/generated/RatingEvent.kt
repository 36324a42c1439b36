package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList
import java.util.Date

/**
 * Общая сущность событие рейтинга, позволяет единообразно отображать разные по содержанию события(коммуникации, изменения, пр)
 */
class RatingEvent (
    /**
     * Время события
     */
    var date: Date,
    /**
     * Тип события
     */
    var type: EventType,
    /**
     * Текст события
     */
    var comment: String,
    /**
     * Дополнительная информация(в основном относящая к формулировке)
     */
    var addComment: String?,
    /**
     * Перечень участников события
     */
    var participants: ArrayList<EventPaticipant>,
    var isFinish: Boolean,
    /**
     * Id события(по нему можно переходить на другие страницы)
     */
    var id: Long
) {

    /**
     * Only the date is required here. Type defaults to EventType.EVENT, comment to an empty
     * string, addComment to null, participants to a new empty list, isFinish to false and id to 0.
     */
    constructor(date: Date) : this(date, EventType.EVENT, "", null, ArrayList<EventPaticipant>(), false, 0) {
    }

    override fun toString(): String {
        return "RatingEvent{" +
                "date=" + date +
                "," + "type=" + type +
                "," + "comment=" + comment +
                "," + "addComment=" + addComment +
                "," + "participants=" + participants +
                "," + "isFinish=" + isFinish +
                "," + "id=" + id +
                "}"
    }
}
