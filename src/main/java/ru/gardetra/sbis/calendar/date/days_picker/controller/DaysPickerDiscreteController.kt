/*
 * Drives a finite day list whose adapter is built once from dayItemCreator and holds every item.
 * attach gives that adapter to the RecyclerView and stores the layout manager and the data-change
 * callback. setData replaces the items and then fires that callback. Date lookups scan or index
 * the adapter's list. attach must precede setData and the find methods, because the lateinit
 * fields throw until it runs.
 */
package ru.gardetra.sbis.calendar.date.days_picker.controller

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.days_picker.adapter.DaysPickerDiscreteAdapter
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendViewFirstDay2

/**
 * Контроллер отображения и взаимодействия с ленты для выбора даты, не бесконечного.
 *
 * @property dayItemCreator [LegendDayView2]
 *
 * @see DaysPickerEndlessController аналогичный контроллер для бесконечной ленты
 */

class DaysPickerDiscreteController<DATA : DayBaseModel>(
    override val dayItemCreator: (Context) -> LegendDayView2<DATA>
        = { LegendDayView2(it) },
    firstDayItemCreator: (Context) -> LegendViewFirstDay2<DATA>
        = { LegendViewFirstDay2(it) }
) : DaysPickerBaseController<DATA>(firstDayItemCreator) {

    private val adapter = DaysPickerDiscreteAdapter<DATA, LegendDayView2<DATA>>(dayItemCreator)

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var onNewDataSet: () -> Unit

    override fun attach(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        onDayClicked: (LocalDate) -> Unit,
        onNewDataSet: () -> Unit
    ) {
        recyclerView.adapter = adapter
        this.layoutManager = layoutManager
        adapter.setOnDayClicked(onDayClicked)
        this.onNewDataSet = onNewDataSet
    }

    override fun getDataByDate(date: LocalDate): DATA? =
        adapter.items.firstOrNull { it.date == date }

    override fun findLastScrolledDate(dx: Int): LocalDate {
        // When scrolling backwards (dx < 0) the visible index steps back one: last visible
        // position 10 with dx = -5 gives 9. coerceIn clamps negative results, such as -1 from an
        // empty layout, to 0.
        val position = (layoutManager.findLastVisibleItemPosition() - if (dx < 0) 1 else 0)
            .coerceIn(0, adapter.items.size)
        return adapter.items[position].date
    }

    override fun findFirstScrolledDate(dx: Int): LocalDate {
        val position = (layoutManager.findFirstVisibleItemPosition() - if (dx < 0) 1 else 0)
            .coerceIn(0, adapter.items.size)
        return adapter.items[position].date
    }

    override fun findScrollPositionByDate(date: LocalDate): Int =
        adapter.positionOfDate(date)

    /**
     * Загружает данные об отображаемых днях.
     */
    fun setData(data: List<DATA>) {
        adapter.items = data
        // Fired after the items are replaced, so the listener already sees the new list.
        onNewDataSet()
    }
}
