package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Стратегия: для каждого поля — только последнее изменение.
 */
class KeepLastPerField<K, S> : PatchOptimizationStrategy<K, S> {
    override fun optimize(patches: List<FieldPatch<K, S>>): List<FieldPatch<K, S>> {
        // associateBy keeps the last patch for each key, but places it where that key first
        // appeared. For example, A1, B1, A2 becomes A2, B1.
        return patches.associateBy { it.fieldKey }.values.toList()
    }
}
