package ru.gardetra.sbis.design.logo.api

import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * API логотипа [ru.gardetra.sbis.design.logo.SbisLogoView].
 */
interface SbisLogoApi {

    /** Иконка логотипа. */
    var icon: SbisLogoIcon

    /** Текст логотипа. */
    var title: SbisLogoTitle

    /** Стиль логотипа. */
    var style: SbisLogoStyle

    /** Вернуть иконку по умолчанию из темы. */
    fun setDefaultAttrIcon()

    /** Вернуть текст по умолчанию. */
    fun setDefaultAttrTitle()

    /** Установить Zen-тему; null возвращает стиль, бывший до неё. */
    fun setZenTheme(themeModel: ZenThemeModel?)
}
