package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Стратегия оптимизации патчей.
 *
 * Позволяет гибко настраивать, как накапливаются и обрабатываются патчи.
 */
interface PatchOptimizationStrategy<K, S> {

    /**
     * Оптимизировать список патчей.
     *
     * @param patches текущий список патчей
     * @return оптимизированный список (может быть тем же экземпляром)
     */
    fun optimize(patches: List<FieldPatch<K, S>>): List<FieldPatch<K, S>>
}
