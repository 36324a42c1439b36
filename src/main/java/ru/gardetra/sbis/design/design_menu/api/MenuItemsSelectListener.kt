package ru.gardetra.sbis.design.design_menu.api

/**
 * Слушатель выбора пунктов меню.
 */
fun interface MenuItemsSelectListener {

    /**
     * Изменился выбор: выбраны пункты [selectedItems]; [isSelectionFinished] - выбор завершён и меню закрывается.
     */
    fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean)
}
