package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Снимок сложного состояния вместе со списком изменений, благодаря которым оно получено
 * [baseline] - базовое состояние
 * [current] - текущее состояние
 * [changedFields] - набор ключей [K], конкретных полей, которые участвовали в действиях, которые привели к состоянию
 * [patchCount] - количество действий, которые привели к состоянию
 *
 * @param baseline базовое состояние [S]
 * @param current текущее состояние [S]
 * @param hasChanges есть или нет изменений
 * @param changedFields изменённые поля
 * @param patchCount кол-во примененных патчей
 */
data class PatchableStateSnapshot<K, S>(
    val baseline: S,
    val current: S,
    val hasChanges: Boolean,
    val changedFields: Set<K>,
    val patchCount: Int
)
