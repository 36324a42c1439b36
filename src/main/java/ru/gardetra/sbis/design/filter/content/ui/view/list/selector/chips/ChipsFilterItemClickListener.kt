package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

/**
 * Слушатель строки списка фильтров.
 */
internal fun interface ChipsFilterItemClickListener {

    /** Изменение выбора чипсов фильтра в позиции [positionItem]; [selectedChips] - выбранные чипсы. */
    fun onItemClicked(positionItem: Int, selectedChips: List<Int>)
}
