/*
 * Bundles a year's legend items with lists of day data keyed by LocalDate, as one Parcelable
 * value.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData

/**
 * Parcelize generates the parceling code, so every legend item and day data type must be
 * parcelable.
 */
@Parcelize
data class CalendarYearData(
    val legend: List<CalendarLegendItemData>,
    val monthsData: Map<LocalDate, List<YearDayData>>
) : Parcelable
