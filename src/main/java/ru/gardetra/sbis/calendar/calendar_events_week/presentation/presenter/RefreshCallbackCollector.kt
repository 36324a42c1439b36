/*
 * Turns refresh responses that carry week boundaries into a reports-data request on the presenter,
 * parsing both string dates into calendars first.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.util.Utils

/**
 * Callback-приёмник ответов от refresh-корутины.*/
internal class RefreshCallbackCollector(private val presenter: CalendarWeekPresenter): FlowCollector<HashMap<String, String>> {
    override suspend fun emit(value: HashMap<String, String>) {
        //Если ответ не содержит границ недели
        if (!value.containsKey(presenter.dateFromKey) || !value.containsKey(presenter.dateToKey)) return
        //Иначе отправляем запрос на получение данных.
        val timeUtils = Utils.TimeUtils
        // Both keys were checked above, so these lookups run only when both boundaries are
        // present.
        val dateFrom = timeUtils.getDate(value[presenter.dateFromKey]!!)
        val dateTo = timeUtils.getDate(value[presenter.dateToKey]!!)
        // The cast requires the default Calendar instance to be Gregorian; the final false is
        // passed through as is.
        presenter.getReportsData(
                Calendar.getInstance().apply { time = dateFrom } as GregorianCalendar,
                Calendar.getInstance().apply { time = dateTo } as GregorianCalendar, false)
    }

}
