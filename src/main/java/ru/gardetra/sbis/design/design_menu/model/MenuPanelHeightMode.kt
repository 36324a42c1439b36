package ru.gardetra.sbis.design.design_menu.model

/**
 * Высота выдвижной панели меню.
 */
enum class MenuPanelHeightMode {

    /** По содержимому. */
    FitContent,

    /** На весь экран. */
    FullScreen
}
