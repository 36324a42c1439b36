package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import timber.log.Timber

/**
 * Collector для обработки потока списка вьюмоделей на табы.
 * Является оберткой для стандартного downstream collector.
 *
 * @param downstream стандартный коллектор потока с маппингом в другой тип.
 * @param presenter  презентер для конвертации моделей.
 */
internal class InitTabsCollector(
    private val downstream: FlowCollector<List<CalendarViewModelTab>>,
    private val presenter: CalendarMainPresenterImpl
) : FlowCollector<List<TabType>> {

    override suspend fun emit(value: List<TabType>) {
        // The joined string is built on every emission, even when debug output is off.
        Timber.d("tabList: ${value.joinToString(", ")}")
        // The whole list is converted before emitting; an empty list is passed on empty.
        downstream.emit(value.map { presenter.convertToViewModelTab(it) })
    }
}
