package ru.gardetra.sbis.list.view.section

/**
 * Принудительный цвет фона списка.
 */
enum class ForceBackgroundColor {
    /** Цвет по оформлению секций. */
    NONE,
    /** Светлый фон. */
    WHITE,
    /** Тёмный (контрастный) фон. */
    DARK
}
