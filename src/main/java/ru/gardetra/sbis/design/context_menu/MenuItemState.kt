package ru.gardetra.sbis.design.context_menu

/**
 * Состояние отметки пункта меню.
 */
enum class MenuItemState {
    /** Отмечен. */
    ON,

    /** Не отмечен (в меню с отметками). */
    MIXED,

    /** Без отметки. */
    OFF
}
