/*
 * Maps refreshed attributes into the element's model of three vacation counters: planned, taken
 * and remaining days. Missing values become 0, and a negative remainder is tagged OWED instead of
 * AVAILABLE. The boolean result reports whether the model changed. The model is replaced only when
 * it differs and the data is not empty.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarVacInfoType
import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidget
import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidgetVacInfo
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt

/**
 * Обновлятель данных виджета календаря на СВ.
 */
internal class CalendarWidgetElementUpdater : WidgetElementUpdater<CalendarWidgetElement> {

    /**
     * Returns true for every data error and leaves the model untouched.
     */
    override suspend fun onDataError(element: CalendarWidgetElement, error: WidgetDataError): Boolean = true

    override suspend fun onDataRefreshed(element: CalendarWidgetElement, data: AttributesStore): Boolean {
        // A key that getAsInt returns null for counts as zero.
        val allowedDays = data.getAsInt(PLANNED_DAYS) ?: 0
        val takenDays = data.getAsInt(TAKEN_DAYS) ?: 0
        val freeDays = data.getAsInt(REMAIN_DAYS) ?: 0
        // Example: PlannedDays 28, TakenDays 14 and RemainDays -3 give counts 28, 14 and -3, with
        // the last one typed OWED. RemainDays 0 stays AVAILABLE.
        val newModel = CalendarWidget(
            listOf(
                CalendarWidgetVacInfo(allowedDays, CalendarVacInfoType.PLANNING),
                CalendarWidgetVacInfo(takenDays, CalendarVacInfoType.TIME_OFF),
                CalendarWidgetVacInfo(
                    count = freeDays,
                    vacInfoType = if (freeDays < 0) CalendarVacInfoType.OWED else CalendarVacInfoType.AVAILABLE
                )
            )
        )

        // The check uses CalendarWidget equality. An empty store returns false and keeps the old
        // model, even though the new one would read all zeros.
        return (element.model != newModel && !data.isEmpty())
            .also { if (it) element.model = newModel }
    }

    companion object {
        /** Кол-во дней к планированию. */
        private const val PLANNED_DAYS = "PlannedDays"

        /** Кол-во использованных дней. */
        private const val TAKEN_DAYS = "TakenDays"

        /** Кол-во доступных для планирования дней. */
        private const val REMAIN_DAYS = "RemainDays"
    }
}
