package ru.gardetra.sbis.design

import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.title.TitleAppearance

/**
 * Уровни заголовка с заранее заданными параметрами отображения [TitleAppearance].
 */
enum class TitleLevel(val appearance: TitleAppearance) {

    /**
     * Уровень заголовка "Заголовок h1".
     */
    CONTROLS_HEADING_STYLE_H1(
        TitleAppearance(
            SbisDimen.Dp(30)
        )
    ),

    /**
     * Уровень заголовка "Заголовок h2".
     */
    CONTROLS_HEADING_STYLE_H2(
        TitleAppearance(
            SbisDimen.Dp(24)
        )
    ),

    /**
     * Уровень заголовка "Заголовок h3".
     */
    CONTROLS_HEADING_STYLE_H3(
        TitleAppearance(
            SbisDimen.Dp(20)
        )
    ),

    /**
     * Уровень заголовка "Заголовок h4".
     */
    CONTROLS_HEADING_STYLE_H4(
        TitleAppearance(
            SbisDimen.Dp(20)
        )
    ),

    /**
     * Уровень заголовка "Заголовок h5".
     */
    CONTROLS_HEADING_STYLE_H5(
        TitleAppearance(
            SbisDimen.Dp(20)
        )
    ),

    /**
     * Уровень заголовка "Заголовок h6".
     */
    CONTROLS_HEADING_STYLE_H6(
        TitleAppearance(
            SbisDimen.Dp(16)
        )
    ),

    /**
     * Уровень заголовка "Стандартный размер".
     */
    CONTROLS_FONTSIZE_M(
        TitleAppearance(
            SbisDimen.Dp(14)
        )
    ),

    /**
     * Уровень заголовка "Минимальный размер".
     */
    CONTROLS_FONTSIZE_XS(
        TitleAppearance(
            SbisDimen.Dp(12)
        )
    ),

    /**
     * Уровень заголовка "Размер чуть больше стандартного".
     */
    CONTROLS_FONTSIZE_L(
        TitleAppearance(
            SbisDimen.Dp(15)
        )
    ),

    /**
     * Уровень заголовка "Большой размер".
     */
    CONTROLS_FONTSIZE_XL(
        TitleAppearance(
            SbisDimen.Dp(16)
        )
    ),

    /**
     * Уровень заголовка "Огромный размер".
     */
    CONTROLS_FONTSIZE_3XL(
        TitleAppearance(
            SbisDimen.Dp(18)
        )
    ),

    /**
     * Уровень заголовка "Максимально огромный размер".
     */
    CONTROLS_FONTSIZE_4XL(
        TitleAppearance(
            SbisDimen.Dp(20)
        )
    )
}
