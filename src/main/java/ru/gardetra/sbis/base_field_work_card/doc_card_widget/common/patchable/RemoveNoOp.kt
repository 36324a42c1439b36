/*
 * Filters out patches whose result equals the baseline, which is read once per call.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Дефолтная оптимизация - убирать действия, которые не изменяют базовое состояние
 */
class RemoveNoOp<K, S>(
    private val baseline: () -> S,
) : PatchOptimizationStrategy<K, S> {

    override fun optimize(patches: List<FieldPatch<K, S>>): List<FieldPatch<K, S>> {
        val start = baseline()
        return patches.filter { patch ->
            val next = patch.apply(start)
            // Each patch is tested alone against the baseline, not after the earlier patches.
            next != start
        }
    }
}
