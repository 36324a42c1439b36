package ru.gardetra.sbis.design.selection.bl.contract.listener

/**
 * Стратегия обработки нажатия на элемент списка выбора.
 */
enum class ClickHandleStrategy {
    /** Элемент выбирается или снимается с выбора. */
    DEFAULT,

    /** Нажатие завершает выбор. */
    COMPLETE_SELECTION
}
