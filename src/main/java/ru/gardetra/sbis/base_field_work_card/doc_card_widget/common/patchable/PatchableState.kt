package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Состояние с поддержкой патчей.
 *
 * Патчи накапливаются поверх baseline-состояния и могут быть:
 * - оптимизированы (удалены избыточные)
 * - отменены
 * - сброшены
 */
class PatchableState<K, S>(
    baseline: S,
    private val patchQueue: PatchQueue<K, S> = PatchQueue()
) {

    /**
     * Эталонное состояние.
     * Обновляется при commit() или updateBaseline().
     */
    var baseline: S = baseline
        private set

    /**
     * Текущее "грязное" состояние (baseline + применённые патчи).
     * Вычисляется применением patchQueue к baseline при каждом обращении.
     */
    val current: S
        get() = if (patchQueue.isEmpty) baseline else patchQueue.applyTo(baseline)

    /** Есть ли несохранённые изменения */
    val hasChanges: Boolean
        get() = patchQueue.isNotEmpty && current != baseline

    /** Количество патчей */
    val patchCount: Int get() = patchQueue.size

    /** Список патчей */
    val patches: List<FieldPatch<K, S>> get() = patchQueue.patches

    /**
     * Применить патч (fieldKey + transform).
     */
    fun applyPatch(fieldKey: K, transform: (S) -> S) {
        patchQueue.enqueue(fieldPatch(fieldKey, transform))
    }

    /**
     * Применить готовый патч.
     */
    fun applyPatch(patch: FieldPatch<K, S>) {
        patchQueue.enqueue(patch)
    }

    /**
     * Зафиксировать изменения.
     * Текущее состояние становится новым baseline, очередь патчей очищается.
     */
    fun commit(): S {
        // current must be read before the queue is cleared. Otherwise the old baseline would be
        // returned.
        val newBaseline = current
        baseline = newBaseline
        patchQueue.clear()
        return newBaseline
    }

    /**
     * Отменить все изменения.
     * Текущее состояние возвращается к baseline.
     */
    fun discardAll() {
        // baseline is left untouched; only the queued patches are dropped.
        patchQueue.clear()
    }

    /**
     * Отменить изменения по конкретному полю.
     */
    fun discardField(fieldKey: K) {
        patchQueue.removeByField(fieldKey)
    }

    /**
     * Заменить baseline новыми данными.
     * Если removeStalePatches = true — удаляет патчи, которые дают то же значение что и новый baseline (NoOp).
     */
    fun updateBaseline(newBaseline: S, removeStalePatches: Boolean = false) {
        // Patches that remain are applied on top of the new baseline from now on.
        baseline = newBaseline

        if (removeStalePatches && patchQueue.isNotEmpty) {
            val stateProvider = { newBaseline }

            // The cleaned patches are enqueued one by one, so the queue's own strategy runs again
            // on each of them.
            val cleanedPatches = RemoveNoOp<K, S>(stateProvider).optimize(patchQueue.patches)
            patchQueue.clear()
            cleanedPatches.forEach { patchQueue.enqueue(it) }
        }
    }

    /**
     * Получить поля, изменённые патчами.
     */
    fun getChangedFields(): Set<K> = patchQueue.getChangedFields()

    /**
     * Проверить, изменено ли конкретное поле.
     */
    fun isFieldChanged(fieldKey: K): Boolean = fieldKey in patchQueue.getChangedFields()
}
