package ru.gardetra.sbis.calendar.calendar_events_week.contract

import ru.gardetra.sbis.calendar.constants.DisplayType

/**
 * Контракт экрана недели для связи с другими экранами.
 *
 * @see DisplayType
 */
interface CalendarWeekScreenApi {

    /**
     * Вызывается в случае, если изменен стиль (вид) для display_types
     *
     * @param displayType тип display
     */
    fun displayTypeChosen(displayType: DisplayType)
}
