/*
 * Defines what a day-picker ribbon controller must provide: a factory for the first-day view, a
 * factory for ordinary day views, and binding to a RecyclerView with its LinearLayoutManager and
 * callbacks. Once bound, it maps between dates, their data and scroll positions. Subclasses keep
 * state set in attach, so attach must come before the lookup methods.
 */
package ru.gardetra.sbis.calendar.date.days_picker.controller

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendViewFirstDay2

abstract class DaysPickerBaseController<DATA : DayBaseModel>(
    val firstDayItemCreator: (Context) -> LegendViewFirstDay2<DATA>
) {

    internal abstract val dayItemCreator: (Context) -> LegendDayView2<DATA>

    internal fun createFirstDayItem(context: Context): LegendViewFirstDay2<DATA> =
        firstDayItemCreator(context)

    internal abstract fun attach(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        onDayClicked: (LocalDate) -> Unit,
        onNewDataSet: () -> Unit
    )

    /**
     * The nullable result lets implementations report a date that has no loaded data.
     */
    internal abstract fun getDataByDate(date: LocalDate): DATA?

    internal abstract fun findLastScrolledDate(dx: Int): LocalDate

    internal abstract fun findFirstScrolledDate(dx: Int): LocalDate

    internal abstract fun findScrollPositionByDate(date: LocalDate): Int

}
