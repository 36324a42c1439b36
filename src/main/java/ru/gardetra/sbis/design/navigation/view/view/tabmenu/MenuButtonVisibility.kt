package ru.gardetra.sbis.design.navigation.view.view.tabmenu

/**
 * Видимость кнопки открытия бокового меню в нижней навигации.
 */
enum class MenuButtonVisibility {
    /** Кнопка видна. */
    VISIBLE,

    /** Кнопка скрыта. */
    HIDDEN
}
