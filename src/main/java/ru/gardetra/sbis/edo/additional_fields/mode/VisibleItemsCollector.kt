package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Преобразует значения из потока [ModeHandler.UniqueSbisListItems] в значения из потока доп. полей [collector]
 *
 * @param collector Поток для предоставления видимых доп. полей
 * @see ModeHandler.getVisibleItems
 * @see VisibleItemsFlow.collect
 */
internal class VisibleItemsCollector(
    private val collector: FlowCollector<List<BindingItem<*>>>,
    private val handler: ModeHandler,
) : FlowCollector<ModeHandler.UniqueSbisListItems> {

    override suspend fun emit(value: ModeHandler.UniqueSbisListItems) {
        // Each upstream value produces exactly one downstream list, in the same order. The next
        // upstream value waits until the downstream collector finishes with this one.
        collector.emit(handler.getVisibleItems(value))
    }
}
