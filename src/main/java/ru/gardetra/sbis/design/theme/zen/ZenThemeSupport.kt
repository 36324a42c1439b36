package ru.gardetra.sbis.design.theme.zen

/**
 * Компонент, поддерживающий окраску в Zen-тему.
 */
interface ZenThemeSupport {

    /**
     * Установить Zen-тему [themeModel], либо сбросить её, если передан null.
     */
    fun setZenTheme(themeModel: ZenThemeModel?)
}
