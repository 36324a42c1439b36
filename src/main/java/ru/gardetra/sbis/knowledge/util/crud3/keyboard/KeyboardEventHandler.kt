package ru.gardetra.sbis.knowledge.util.crud3.keyboard

/**
 * Интерфейс для скрытия и показа клавиатуры.
 * Может использоваться для переопределения стандартного поведения, например во Фрагментах.
 */
interface KeyboardEventHandler {

    /**
     * Функция для показа клавиатуры. Обязательно необходимо вызвать [requestFocus] у View, на которой нужно
     * установить фокус ввода.
     */
    fun showKeyboard()

    /**
     * Функция для скрытия клавиатуры.
     */
    fun hideKeyboard()
}
