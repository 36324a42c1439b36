package ru.gardetra.sbis.add_fields.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI

/**
 * Impl-side mapped-обёртка над items-source: каждый emit пропускается через
 * [AddFieldsComponentImpl.mapper] и эмитится как `Items.Value`. Итоговый поток эмитит тип
 * [AddFieldsComponentUI.Items], поэтому без cast поверх flow.
 */
internal class ItemsMappedFlow(
    private val source: Flow<Any?>,
    private val impl: AddFieldsComponentImpl,
) : Flow<AddFieldsComponentUI.Items> {
    /**
     * Every collect starts a separate collection of source; nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<AddFieldsComponentUI.Items>) {
        source.collect(ItemsMappedFlowCollector(collector, impl))
    }
}
