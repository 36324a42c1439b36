package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Flow для событий видимых доп. полей
 *
 * @param upstream Upstream flow
 *
 * @see ModeHandler.getVisibleItems
 */
internal class VisibleItemsFlow(
    private val upstream: Flow<ModeHandler.UniqueSbisListItems>,
    private val handler: ModeHandler,
) : Flow<List<BindingItem<*>>> {

    /**
     * Each collect call collects upstream anew with its own VisibleItemsCollector, so nothing is
     * shared between downstream collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<BindingItem<*>>>) {
        upstream.collect(VisibleItemsCollector(collector, handler))
    }
}
