package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.holder.month

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.MonthEndlessScrollingAdapter
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.month.CalendarMonthView
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/**
 * Раписенный класс [RecyclerView.ViewHolder], который предназначен для отрисовки месяцев в списке
 *
 * @param adapter адаптер списка [MonthEndlessScrollingAdapter]
 * @param view    вью, которую необходимо настроить и отрисовать [CalendarMonthView]
 */
internal class MonthEventsHolder(
        view: View,
        adapter: MonthEndlessScrollingAdapter,
        containerHeight: Int,
        pool: RecyclerView.RecycledViewPool,
        key: String
) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws ClassCastException unless the adapter creates a CalendarMonthView for this
     * view type.
     */
    private val monthView: CalendarMonthView = view as CalendarMonthView

    init {
        // Listeners are read from the adapter once, at creation, so later changes in the adapter
        // do not reach holders that already exist.
        monthView.onItemClickListener = adapter.getOnItemClickListener()
        monthView.onItemLongClickListener = adapter.getOnItemLongClickListener()
        // The container height is applied only on tablets; on phones the view keeps its own
        // sizing.
        if(DeviceConfigurationUtils.isTablet(view.context)) {
            monthView.setContainerHeight(containerHeight)
        }
        // Forces a new layout pass after the listeners and the tablet height are set.
        monthView.requestLayout()
        monthView.setViewPool(pool)
        monthView.setCustomisedKey(key)
    }

    /**
     * Привязывает данные к вью для отображения
     *
     * @param calendar      календарь, для которого необходимо отрисовать месяц (важно, чтобы календарь содержал год и месяц)
     * @param eventsOnMonth список дней, которые необходимо отрисовать, ожидается список [Day2]
     * @param showReport    нужно ли отрисовывать значки с отчетами
     */
    fun bindData(calendar: GregorianCalendar, eventsOnMonth: ArrayList<Day2?>?, showReport: Boolean) {
        // Only year and month are read from the calendar. Calendar.MONTH is zero-based (January is
        // 0) and is passed on unchanged. A null events list is passed through as is.
        monthView.setData(calendar[Calendar.YEAR], calendar[Calendar.MONTH], eventsOnMonth)
        monthView.setShowReportMarkForced(showReport)
    }

}
