package ru.gardetra.sbis.design.view.input.base

/**
 * Варианты отображения нижней рамки элемента ввода.
 *
 */
enum class InputViewBorderVisibility {
    /**
     * Частичное отображение границы, в зависимости от состояния элемента ввода.
     */
    PARTIAL,

    /**
     * Всегда отображаемая нижняя.
     */
    BOTTOM,

    /**
     * Всегда скрываемая граница.
     */
    HIDDEN
}
