package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Day2

/**
 * Transformer, который преобразует поток списков [Day2] в поток списков [Day], с которыми работает view.
 *
 * @param flow исходный [Flow] со списками [Day2].
 * */
class DayMapFlow (private val flow: Flow<ArrayList<Day2>>): Flow<List<Day>>  {

    /**
     * Подписывается на переданный в конструктор [Flow] и передаёт преобразованные данные [collector].
     */
    override suspend fun collect(collector: FlowCollector<List<Day>>) {
        // Every collect call collects the source again through a fresh DayMapCollector that wraps
        // this collector.
        flow.collect(DayMapCollector(collector))
    }
}
