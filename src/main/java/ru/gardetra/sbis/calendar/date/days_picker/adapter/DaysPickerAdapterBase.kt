package ru.gardetra.sbis.calendar.date.days_picker.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2

/**
 * Base adapter for list of calendar-like items -- each item displaying a date.
 *
 * @param dayItemCreator метод создания день.
 * @see LegendDayView2
 */
abstract class DaysPickerAdapterBase<DATA : DayBaseModel, DAY_ITEM : LegendDayView2<DATA>>(
        private val dayItemCreator: Context.() -> DAY_ITEM)
    : RecyclerView.Adapter<DaysPickerHolder<DATA>>() {

    /**
     * Нажатие на день.
     */
    var onDayClicked: ((date: LocalDate) -> Unit)? by Delegates.observable(null, getOnChange())

    /**
     * Создание элемента (его представления) для дней.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): DaysPickerHolder<DATA> {
        // Every holder wraps a fresh day view built by dayItemCreator in the parent's context. The
        // view type is ignored, so all positions share one kind of view.
        return DaysPickerHolder(dayItemCreator(parent.context))
    }
}
