package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Без оптимизации — все патчи хранятся.
 */
class NoOptimization<K, S> : PatchOptimizationStrategy<K, S> {
    /**
     * Returns the same instance, so PatchQueue skips its clear-and-copy step.
     */
    override fun optimize(patches: List<FieldPatch<K, S>>) = patches
}
