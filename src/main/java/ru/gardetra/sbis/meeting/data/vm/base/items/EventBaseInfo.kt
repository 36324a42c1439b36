package ru.gardetra.sbis.meeting.data.vm.base.items

import android.text.Spannable
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType

/**
 * Информация о событии
 *
 * @property name имя события
 * @property typeName тип события
 * @property showState отображать ли состояние события
 * @property stateText текст состояния/времени старта события
 * @property description описание события
 * @property state состояние события
 * @property type тип события
 * @property durationTime время длительности события
 * @property startDate время старта события
 */
interface EventBaseInfo {
    val name: String
    val typeName: String
    val showState: Boolean
    val stateText: String
    /**
     * The only nullable field here, so callers must handle a missing description.
     */
    val description: Spannable?
    val state: MeetingState
    val type: MeetingType
    /**
     * Duration and start date come as ready-made strings, not time values.
     */
    val durationTime: String
    val startDate:String
}
