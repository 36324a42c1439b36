package ru.gardetra.sbis.calendar.date.days_picker.controller

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.days_picker.adapter.DaysPickerEndlessAdapter
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendViewFirstDay2
import ru.gardetra.sbis.calendar.date.view.day_legend.adapter.positionOfDate
import ru.gardetra.sbis.calendar.date.view.day_legend.adapter.startDateToCountFrom

/**
 * Контроллер отображения и взаимодействия с бесконечной лентой для выбора даты.
 *
 * @property dayItemCreator [LegendDayView2]
 *
 * @see DaysPickerDiscreteController аналогичный контроллер для ограниченной ленты
 */

class DaysPickerEndlessController<DATA : DayBaseModel>(
    /**
     * Флаг ограничения прокрутки текущей датой.
     */
    private val limitScrollToCurrentDate: Boolean,
    override val dayItemCreator: (Context) -> LegendDayView2<DATA>
        = { LegendDayView2(it) },
    firstDayItemCreator: (Context) -> LegendViewFirstDay2<DATA>
        = { LegendViewFirstDay2(it) }
) : DaysPickerBaseController<DATA>(firstDayItemCreator) {

    // The same flag drives the adapter and the date arithmetic here, so both count from the same
    // start date.
    private val adapter = DaysPickerEndlessAdapter<DATA, LegendDayView2<DATA>>(
        limitScrollToCurrentDate, dayItemCreator
    )

    // Set only in attach, so setData and the find methods throw
    // UninitializedPropertyAccessException if called earlier.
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
        adapter.getDataByDate(date)

    override fun findLastScrolledDate(dx: Int): LocalDate {
        val position = layoutManager.findLastVisibleItemPosition() - if (dx < 0) 1 else 0
        // Positions are days counted from startDateToCountFrom, e.g. position 10 maps to that date
        // plus 10 days; a negative dx steps back one day.
        return limitScrollToCurrentDate.startDateToCountFrom().plusDays(position)
    }

    override fun findFirstScrolledDate(dx: Int): LocalDate {
        val position = layoutManager.findFirstVisibleItemPosition() - if (dx < 0) 1 else 0
        return limitScrollToCurrentDate.startDateToCountFrom().plusDays(position)
    }

    override fun findScrollPositionByDate(date: LocalDate): Int =
        date.positionOfDate(limitScrollToCurrentDate) +
                1 // смещение на первый холдер

    /**
     * Загружает данные об отображаемых днях.
     * @param days даты с [DATA]
     * @param cleanOldData при true старые данные удаляются из кэша, в ином случае вновь пришедшие
     * данные будут добавлены к ранее переданным.
     */
    fun setData(
        days: Collection<DATA>,
        cleanOldData: Boolean = false
    ) {
        // Widens the visible range by UPDATE_HOLDER_THRESHOLD on each side, e.g. visible 20..26
        // gives 16..30; near the start first can be negative and is passed as is.
        val first = layoutManager.findFirstVisibleItemPosition() - UPDATE_HOLDER_THRESHOLD
        val last = layoutManager.findLastVisibleItemPosition() + UPDATE_HOLDER_THRESHOLD

        adapter.setData(days, first, last, cleanOldData)
        // Called after the adapter has merged or replaced the data.
        onNewDataSet()
    }

    companion object {
        // значения холдеров до и после видимой области, в которых требуется вызвать обновление данных
        private const val UPDATE_HOLDER_THRESHOLD = 4
    }
}
