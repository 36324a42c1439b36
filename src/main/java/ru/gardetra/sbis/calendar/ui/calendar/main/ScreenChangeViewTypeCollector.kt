package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.GregorianCalendar
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Collector для обработки потока изменения типа экрана.
 * Является оберткой для стандартного downstream collector.
 *
 * @param downstream стандартный коллектор потока с маппингом в другой тип.
 */
internal class ScreenChangeViewTypeCollector(
    private val downstream: FlowCollector<ViewType>
) : FlowCollector<Pair<ViewType, GregorianCalendar>> {

    override suspend fun emit(value: Pair<ViewType, GregorianCalendar>) {
        // The date is dropped, so changes that differ only in date emit the same view type again.
        downstream.emit(value.first)
    }
}
