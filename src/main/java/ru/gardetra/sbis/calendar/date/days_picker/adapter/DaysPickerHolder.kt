/*
 * Wraps one day view, refreshing its data, date and tap handler on each bind.
 */
package ru.gardetra.sbis.calendar.date.days_picker.adapter

import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.days_picker.items.LegendDayView2

/**
 * Holder that to view items createdby dayItemCreator in [RecyclerView.Adapter].
 */
class DaysPickerHolder<in DATA : DayBaseModel>(
        private val view: LegendDayView2<DATA>) : RecyclerView.ViewHolder(view) {

    /** @SelfDocumented */
    fun bind(info: DATA?, date: LocalDate, onDayClicked: ((LocalDate) -> Unit)?) {
        // Info may be null; the date is always set.
        view.setData(info, date)
        // Resetting the listener on each bind stops a recycled view from reporting its old date.
        view.setOnClickListener { onDayClicked?.invoke(date) }
    }
}
