package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.holder.year

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year.CalendarYearAdapter
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year.YearView
import ru.gardetra.sbis.calendar.generated.GroupOfDays

/**
 * Класс [RecyclerView.ViewHolder], в котором выполняется отрисовка года
 *
 * @param view  вью, которую необходимо настроить и отрисовать
 */
internal class YearEventsHolder(
        view: View,
        listener: CalendarYearAdapter.OnItemClickListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws ClassCastException unless the adapter creates a YearView for this view type.
     */
    private var yearView: YearView = view as YearView

    init {
        // The listener may be null. It is set once here, so rebinding never replaces it.
        yearView.setOnItemClickListener(listener)
    }

    /**
     * Привязывает данные к вью для отображения
     *
     * @param year          год, для которого необходимо отрисовать год
     * @param eventsOnYear  список групп дней, по которым необходимо отрисовать события
     */
    fun bindData(
            year: Int,
            eventsOnYear: ArrayList<GroupOfDays?>?) {
        // Each bind replaces the year and its groups of days. A null list is passed through as is.
        yearView.setData(year, eventsOnYear)
    }

}
