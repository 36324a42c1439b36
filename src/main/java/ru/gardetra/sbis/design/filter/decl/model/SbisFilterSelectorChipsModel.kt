package ru.gardetra.sbis.design.filter.decl.model

/**
 * Настройки отображения фильтра-селектора чипсами.
 *
 * @property alwaysExpanded показывать ли все чипсы сразу, без сворачивания.
 * @property allowEmptySelection можно ли снять выбор со всех чипсов.
 */
data class SbisFilterSelectorChipsModel(
    val alwaysExpanded: Boolean = true,
    val allowEmptySelection: Boolean = false
)
