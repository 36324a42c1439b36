package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab

/**
 * Поток для конвертации списка моделей на табы и кормления ими соответствующего обработчика.
 *
 * @param upstream исходный поток.
 * @param presenter используемый презентер.
 */
internal class InitTabsFlow(
    private val upstream: Flow<List<TabType>>,
    private val presenter: CalendarMainPresenterImpl
) : Flow<List<CalendarViewModelTab>> {

    override suspend fun collect(collector: FlowCollector<List<CalendarViewModelTab>>) {
        // Each collect starts a new upstream collection, and every list goes through the same
        // presenter.
        upstream.collect(
            InitTabsCollector(collector, presenter)
        )
    }
}
