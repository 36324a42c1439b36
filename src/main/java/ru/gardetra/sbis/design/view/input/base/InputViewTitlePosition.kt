package ru.gardetra.sbis.design.view.input.base

/**
 * Расположение заголовка элемента ввода.
 *
 */
enum class InputViewTitlePosition {
    /**
     * Заголовок находится сверху.
     */
    TOP,

    /**
     * Заголовок находится вне поля ввода слева.
     */
    LEFT
}
