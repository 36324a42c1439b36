/*
 * Chains optimization strategies into one, feeding each strategy's output list into the next.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Комбинация нескольких стратегий оптимизации.
 * Стратегии применяются последовательно в порядке передачи.
 */
class CompositeStrategy<K, S>(
    private val strategies: List<PatchOptimizationStrategy<K, S>>
) : PatchOptimizationStrategy<K, S> {

    constructor(vararg strategies: PatchOptimizationStrategy<K, S>) : this(strategies.toList())

    override fun optimize(patches: List<FieldPatch<K, S>>): List<FieldPatch<K, S>> {
        // Order matters because each step sees only what earlier ones kept, and an empty strategy
        // list returns the input unchanged.
        return strategies.fold(patches) { result, strategy ->
            strategy.optimize(result)
        }
    }
}
