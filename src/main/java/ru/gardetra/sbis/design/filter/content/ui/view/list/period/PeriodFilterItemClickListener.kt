package ru.gardetra.sbis.design.filter.content.ui.view.list.period

/**
 * Слушатель строки списка фильтров.
 */
internal fun interface PeriodFilterItemClickListener {

    /** Нажатие на фильтр периода в позиции [positionItem]. */
    fun onItemClicked(positionItem: Int)
}
