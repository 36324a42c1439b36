package ru.gardetra.sbis.common_filters.base

/** Элемент фильтра, который можно выбрать. */
interface Selectable {

    /** Выбран ли элемент. */
    val isSelected: Boolean

    /** Выбрать элемент или снять выбор. */
    fun setSelected(selected: Boolean)

    /** Выбрать элемент. */
    fun setSelected() {
        setSelected(true)
    }
}
