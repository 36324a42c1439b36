package ru.gardetra.sbis.common_filters.base

/** Элемент фильтра, который можно отметить. */
interface Checkable {

    /** Вид отметки. */
    val checkStyle: CheckStyle

    /** Отмечен ли элемент. */
    val isChecked: Boolean

    /** Отметить элемент или снять отметку. */
    fun setChecked(checked: Boolean)

    /** Переключить отметку. */
    fun toggleCheck() {
        setChecked(!isChecked)
    }
}
