package ru.gardetra.sbis.settings_screen_decl.vm

import androidx.lifecycle.LiveData

/**
 * Базовая вью-модель элемента настроек.
 */
interface ItemVM {

    /** Уникальный идентификатор элемента. */
    val uniqueId: String

    /** Видимость элемента. */
    fun isVisible(): LiveData<Boolean>

    /** Доступность элемента. */
    fun isEnabled(): LiveData<Boolean>

    /** Кликабельность элемента. */
    fun isClickable(): LiveData<Boolean>

    /** Показывает элемент. */
    fun show()

    /** Скрывает элемент. */
    fun hide()

    /** Делает элемент доступным. */
    fun enable()

    /** Делает элемент недоступным. */
    fun disable()

    /** Задаёт кликабельность элемента. */
    fun setClickable(value: Boolean)
}
