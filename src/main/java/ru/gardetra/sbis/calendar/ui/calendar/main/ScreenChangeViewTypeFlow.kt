package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.GregorianCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Поток для обработки изменение типа текущей страницы экрана.
 *
 * @param upstream исходный поток.
 */
internal class ScreenChangeViewTypeFlow(
    private val upstream: Flow<Pair<ViewType, GregorianCalendar>>
) : Flow<ViewType> {

    override suspend fun collect(collector: FlowCollector<ViewType>) {
        // Every upstream pair gives exactly one view type downstream, with no deduplication.
        upstream.collect(
            ScreenChangeViewTypeCollector(collector)
        )
    }
}
