package ru.gardetra.sbis.design.design_menu.model

/**
 * Настройки выдвижной панели меню.
 *
 * @property heightMode высота панели.
 */
data class MenuPanelSettings(
    val heightMode: MenuPanelHeightMode = MenuPanelHeightMode.FitContent
)
