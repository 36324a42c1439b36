package ru.gardetra.sbis.common_filters.base

/** Элемент фильтра, по которому можно нажать. */
interface Clickable {

    /** Действие по нажатию. */
    var onClickAction: Runnable?

    /** Сделать элемент доступным или недоступным. */
    fun setEnabled(enabled: Boolean)

    /** Нажатие на элемент. */
    fun onClick()
}
