package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.generated.AdditionalField
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI

/**
 * Collector обёртки над items-source: на каждый emit пропускает список через
 * [AddFieldsComponentImpl.mapper] и эмитит результат как `Items.Value(mapped)` в outer-collector.
 */
internal class ItemsMappedFlowCollector(
    private val collector: FlowCollector<AddFieldsComponentUI.Items>,
    private val impl: AddFieldsComponentImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value from the source must be a List; any other value throws ClassCastException
        // here.
        @Suppress("UNCHECKED_CAST")
        val mapped = impl.mapper(value as List<AdditionalField>)
        collector.emit(AddFieldsComponentUI.Items.Value(mapped))
    }
}
