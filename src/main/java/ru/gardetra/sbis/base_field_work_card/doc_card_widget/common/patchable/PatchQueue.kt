package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Очередь патчей с настраиваемой оптимизацией.
 */
class PatchQueue<K, S>(
    private val strategy: PatchOptimizationStrategy<K, S> = KeepLastPerField()
) {
    /**
     * Kept in application order. Later patches receive the output of earlier ones.
     */
    private val _patches = mutableListOf<FieldPatch<K, S>>()

    /** Текущий список патчей */
    val patches: List<FieldPatch<K, S>> get() = _patches.toList()

    /** Количество патчей */
    val size: Int get() = _patches.size

    /** Есть ли патчи */
    val isEmpty: Boolean get() = _patches.isEmpty()
    val isNotEmpty: Boolean get() = _patches.isNotEmpty()

    /** Добавить патч и оптимизировать */
    fun enqueue(patch: FieldPatch<K, S>) {
        _patches.add(patch)
        // Optimizes after every add, so with KeepLastPerField the size equals the number of
        // distinct fields.
        optimizeInPlace()
    }

    /** Применить все патчи к состоянию */
    fun applyTo(state: S): S {
        // An empty queue returns the given state unchanged.
        var current = state
        for (patch in _patches) {
            current = patch.apply(current)
        }
        return current
    }

    /** Очистить все патчи */
    fun clear() {
        _patches.clear()
    }

    /** Поля, которые были изменены */
    fun getChangedFields(): Set<K> {
        return _patches.map { it.fieldKey }.toSet()
    }

    /** Создать копию с другой стратегией (состояние сохраняется) */
    fun withStrategy(newStrategy: PatchOptimizationStrategy<K, S>): PatchQueue<K, S> {
        return PatchQueue<K, S>(newStrategy).also { newQueue ->
            newQueue._patches.addAll(_patches)
            // Patch objects are shared with this queue. Only the new queue is re-optimized with
            // newStrategy; this one stays unchanged.
            newQueue.optimizeInPlace()
        }
    }

    /** Удалить все патчи с указанным fieldKey */
    fun removeByField(fieldKey: K) {
        _patches.removeAll { it.fieldKey == fieldKey }
    }

    /** Повторно оптимизировать патчи текущей стратегией */
    fun reoptimize() {
        optimizeInPlace()
    }

    private fun optimizeInPlace() {
        val optimized = strategy.optimize(_patches)
        // A strategy may return _patches itself. Clearing it first would then empty the result
        // before it is copied back, so the identity check skips the copy.
        if (optimized !== _patches) {
            _patches.clear()
            _patches.addAll(optimized)
        }
    }
}
