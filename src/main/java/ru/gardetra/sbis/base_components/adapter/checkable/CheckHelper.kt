package ru.gardetra.sbis.base_components.adapter.checkable

/**
 * Отметка элементов списка в режиме отметки.
 *
 * @param T тип элемента
 */
interface CheckHelper<T> {

    /** Включён ли режим отметки. */
    val isCheckModeEnabled: Boolean

    /** Включить или выключить режим отметки; при выключении отметки снимаются. */
    fun setCheckModeEnabled(enabled: Boolean)

    /** Отметить элемент [item] или снять с него отметку. */
    fun setChecked(item: T, checked: Boolean)

    /** Снять все отметки. */
    fun uncheckAll()
}
