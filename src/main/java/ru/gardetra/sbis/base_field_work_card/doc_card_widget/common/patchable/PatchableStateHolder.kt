package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Хранитель состояния с патчами.
 *
 * Предоставляет обёртку над PatchableState с:
 * - Коллбэками для UI-обновлений
 * - Методами batch-обновлений (несколько патчей подряд без промежуточных коллбэков)
 *
 * @param S тип состояния
 * @param K тип ключа поля для патчей
 * @param baseline начальное эталонное состояние
 * @param strategy стратегия оптимизации патчей (по умолчанию — KeepLastPerField)
 * @param onStateChanged вызывается после каждого применения патча
 */
class PatchableStateHolder<K, S>(
    baseline: S,
    strategy: PatchOptimizationStrategy<K, S> = KeepLastPerField<K, S>(),
    private val onStateChanged: (PatchableStateSnapshot<K, S>) -> Unit
) {

    private val patchableState = PatchableState<K, S>(
        baseline = baseline,
        patchQueue = PatchQueue(strategy)
    )

    private var batching = false
    private var silentCurrent: S? = null

    /**
     * Текущее состояние (baseline + патчи).
     * Если есть состояние после silent-патча — возвращает его.
     */
    val current: S
        get() = silentCurrent ?: patchableState.current

    /** Эталонное состояние */
    fun getBaseline(): S = patchableState.baseline

    /** Есть ли несохранённые изменения */
    val hasChanges: Boolean
        get() = current != patchableState.baseline

    /** Получить поля, изменённые патчами */
    fun getChangedFields(): Set<K> = patchableState.getChangedFields()

    /** Снимок текущего состояния */
    fun getSnapshot(): PatchableStateSnapshot<K, S> = PatchableStateSnapshot(
        baseline = patchableState.baseline,
        current = current,
        hasChanges = hasChanges,
        changedFields = getChangedFields(),
        patchCount = patchableState.patchCount
    )

    /**
     * Применить патч (сохраняется в патч-очередь).
     * По умолчанию вызывает onStateChanged.
     */
    fun applyPatch(fieldKey: K, transform: (S) -> S) {
        applyPatch(fieldPatch(fieldKey, transform))
    }

    /**
     * Применить готовый патч (сохраняется в патч-очередь).
     * По умолчанию вызывает onStateChanged.
     */
    fun applyPatch(patch: FieldPatch<K, S>) {
        // The cache must be cleared; otherwise current would keep returning the silent state and
        // ignore this patch.
        flushSilent()
        patchableState.applyPatch(patch)
        notifyChanged()
    }

    /**
     * Применить патч без вызова onStateChanged.
     * Патч сохраняется в патч-очередь, результирующее состояние запоминается
     * и возвращается из current до следующего сброса.
     *
     * @param fieldKey ключ изменяемого поля
     * @param transform трансформация состояния
     */
    fun applySilentPatch(fieldKey: K, transform: (S) -> S) {
        applySilentPatch(fieldPatch(fieldKey, transform))
    }

    /**
     * Применить готовый патч без вызова onStateChanged.
     *
     * Полезно, когда патч создан заранее или переиспользуется.
     */
    fun applySilentPatch(patch: FieldPatch<K, S>) {
        patchableState.applyPatch(patch)
        // Cached after enqueue, so the cached value reflects the queue after its strategy has run.
        silentCurrent = patchableState.current
    }

    /**
     * Сбросить запомненное silent-состояние (current снова вычисляется из baseline + патчи).
     *
     * Вызывается автоматически при applyPatch().
     */
    fun flushSilent() {
        silentCurrent = null
    }

    /**
     * Выполнить несколько патчей подряд без промежуточных onStateChanged.
     * onStateChanged вызовется только после завершения блока.
     */
    fun batch(block: PatchableStateHolder<K, S>.() -> Unit) {
        batching = true
        try {
            // Callbacks from applyPatch and other calls inside the block are skipped, not
            // deferred.
            block()
        } finally {
            batching = false
            // In finally, so listeners get one snapshot even when the block throws, showing
            // whatever patches were applied.
            notifyChanged()
        }
    }

    /**
     * Зафиксировать изменения.
     * @return закоммиченное состояние
     */
    fun commit(): S {
        flushSilent()
        val result = patchableState.commit()
        notifyChanged()
        return result
    }

    /**
     * Отменить все изменения.
     */
    fun discardAll() {
        flushSilent()
        patchableState.discardAll()
        notifyChanged()
    }

    /**
     * Отменить изменения конкретного поля.
     */
    fun discardField(fieldKey: K) {
        patchableState.discardField(fieldKey)
        // The cached silent state may include the discarded field's patch, so it is cleared as
        // well.
        flushSilent()
        notifyChanged()
    }

    /**
     * Обновить baseline.
     *
     * @param newBaseline новый baseline
     * @param removeStalePatches если true — удаляет патчи, которые дают то же значение что и новый baseline (NoOp)
     */
    fun updateBaseline(newBaseline: S, removeStalePatches: Boolean = false) {
        // A silent state cached against the old baseline must not be returned afterwards.
        flushSilent()
        patchableState.updateBaseline(newBaseline, removeStalePatches)
        notifyChanged()
    }

    private fun notifyChanged() {
        if (!batching) {
            // The snapshot is built at notification time. While batching nothing is sent and
            // nothing is queued.
            onStateChanged(getSnapshot())
        }
    }
}
