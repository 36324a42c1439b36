package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.util.extensions.toDay

/**
 * Коллектор, преобразующий список [Day2] в список [Day] и передающий его дальше.
 * @param collector приёмник преобразованного списка.*/
internal class DayMapCollector(private val collector: FlowCollector<List<Day>>) : FlowCollector<ArrayList<Day2>> {
    /**
     * Converts each Day2 in order and emits a new list once per incoming list. An empty input
     * emits an empty list.
     */
    override suspend fun emit(value: ArrayList<Day2>) {
        val list = ArrayList<Day>()

        value.forEach {
            list.add(it.toDay())
        }
        collector.emit(list)
    }
}
