package ru.gardetra.sbis.design.design_menu.model

/**
 * Состояние выбора пункта меню.
 */
enum class ItemSelectionState {

    /** Выбран. */
    CHECKED,

    /** Не выбран. */
    UNCHECKED
}
