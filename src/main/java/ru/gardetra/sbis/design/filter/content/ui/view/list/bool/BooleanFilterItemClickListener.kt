package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

/**
 * Слушатель строки списка фильтров.
 */
internal fun interface BooleanFilterItemClickListener {

    /** Нажатие на логический фильтр в позиции [positionItem]; [newValue] - значение после нажатия. */
    fun onItemClicked(positionItem: Int, newValue: Boolean)
}
