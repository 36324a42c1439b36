package ru.gardetra.sbis.main_screen.widget.ui.contract

import ru.gardetra.sbis.main_screen_decl.content.SideMenuSlideListener

/**
 * Поставщик слушателя слайда бокового меню.
 */
interface SideMenuSlideListenerProvider {
    /**
     * Слушатель слайда бокового меню.
     */
    val sideMenuSlideListener: SideMenuSlideListener?
}
