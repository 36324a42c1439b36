package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * API установки иконки кнопки одним символом шрифта.
 */
interface SbisButtonIconApi {

    /**
     * Установить иконку шрифта Saby; размер и цвета текущей иконки сохраняются.
     */
    fun setIcon(icon: SabyFontIcon)

    /**
     * Установить иконку символом шрифта мобильных иконок; размер и цвета текущей иконки сохраняются.
     */
    fun setIconChar(char: Char)
}
