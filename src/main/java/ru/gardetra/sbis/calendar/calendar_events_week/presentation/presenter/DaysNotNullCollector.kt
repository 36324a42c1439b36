package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Коллектор, передающий дальше дни первой группы из ответа, если они есть.
 * @param collector приёмник списка дней.*/
internal class DaysNotNullCollector(private val collector: FlowCollector<ArrayList<Day2>>) : FlowCollector<ListResult<GroupOfDays>> {
    override suspend fun emit(value: ListResult<GroupOfDays>) {
        // Only the first group is used. An empty result or a group with null days emits nothing
        // downstream.
        value.result.firstOrNull()?.days?.also {
            collector.emit(it)
        }
    }

}
