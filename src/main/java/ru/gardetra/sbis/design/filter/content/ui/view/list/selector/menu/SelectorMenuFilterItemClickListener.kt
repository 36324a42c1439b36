package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu

/**
 * Обработчик клика по элементу меню выбора.
 */
internal fun interface SelectorMenuFilterItemClickListener {

    /**
     * isCheckboxClicked is true for a tap on the checkbox and false for a tap elsewhere on the
     * row.
     */
    fun onItemClicked(positionItem: Int, isCheckboxClicked: Boolean)
}
