package ru.gardetra.sbis.design.view.input.base.api

/**
 * API аксессуаров поля ввода: кнопки очистки и индикатора ожидания.
 */
interface InputViewAccessoryApi {

    /** Показывать ли кнопку очистки. */
    var isClearVisible: Boolean

    /** Показывать ли индикатор ожидания. */
    var isProgressVisible: Boolean

    /** Слушатель нажатия на кнопку очистки. */
    var onClearClickListener: InputViewClearClickListener?
}
