package ru.gardetra.sbis.knowledge.util.crud3.view

/**
 * Флаги для типов view-элементов, рисуемых в списке
 */
object ViewTypeFlag {

    /**
     * Флаг поддержки GridLayout
     */
    const val GRID_LAYOUT_SUPPORT = Int.MIN_VALUE

}
