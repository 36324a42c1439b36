package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

/**
 * Слушатель строки списка фильтров.
 */
internal fun interface SelectorFilterItemClickListener {

    /** Нажатие на фильтр-селектор в позиции [positionItem]. */
    fun onItemClicked(positionItem: Int)
}
