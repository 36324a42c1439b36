package ru.gardetra.sbis.design.view.input.base.api

/**
 * Слушатель нажатия на кнопку очистки поля ввода.
 */
fun interface InputViewClearClickListener {

    /** Вызывается при нажатии на кнопку очистки. */
    fun onClick()
}
