package ru.gardetra.sbis.design.filter.content.ui.view.list.catalog

/**
 * Слушатель строки списка фильтров.
 */
internal fun interface CatalogFilterItemClickListener {

    /** Нажатие на фильтр-каталог в позиции [positionItem]. */
    fun onItemClicked(positionItem: Int)
}
