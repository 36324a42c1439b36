package ru.gardetra.sbis.calendar.calendar_events_month_components.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData

/**
 * Информация, необходимая для отображения месяца.
 *
 * @property legend информация для легенды календаря.
 * @property daysData информация для всех дней.
 */
@Parcelize
class MonthViewData(
    val legend: List<CalendarLegendItemData>,
    val daysData: List<MonthDrawingItemViewData>
) : Parcelable
