/*
 * Provides two fixed palettes for elements drawn over a Zen-theme background, each derived from
 * one solid color. getColors picks the palette by whether the background counts as dark. The
 * element then reads the chosen entry's eight SbisColor properties.
 */
package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета элементов, отображаемых поверх фона Zen-темы.
 */
enum class ZenThemeElementsColors(
    val defaultColor: SbisColor,
    val secondaryColor: SbisColor,
    val linkColor: SbisColor,
    val labelColor: SbisColor,
    val unaccentedColor: SbisColor,
    val contrastColor: SbisColor,
    val translucentButtonColor: SbisColor,
    val translucentActiveButtonColor: SbisColor
) {
    /** Светлые элементы для тёмного фона. */
    LIGHT(WHITE),

    /** Тёмные элементы для светлого фона. */
    DARK(BLACK);

    /**
     * Derives every color from mono. Default, secondary and link use mono unchanged, and label and
     * unaccented share one alpha. Each button color uses its own alpha. Contrast is BLACK when
     * mono equals WHITE, otherwise WHITE.
     */
    constructor(@ColorInt mono: Int) : this(
        defaultColor = SbisColor.Int(mono),
        secondaryColor = SbisColor.Int(mono),
        linkColor = SbisColor.Int(mono),
        labelColor = SbisColor.Int(mono.withAlpha(LABEL_ALPHA)),
        unaccentedColor = SbisColor.Int(mono.withAlpha(LABEL_ALPHA)),
        contrastColor = SbisColor.Int(if (mono == WHITE) BLACK else WHITE),
        translucentButtonColor = SbisColor.Int(mono.withAlpha(UNACCENTED_HOVER_BACKGROUND_ALPHA)),
        translucentActiveButtonColor = SbisColor.Int(mono.withAlpha(PRIMARY_HOVER_BACKGROUND_ALPHA))
    )

    /**
     * A dark background yields LIGHT elements, and any other background yields DARK.
     */
    companion object {

        /**
         * Получить цвета элементов для фона цвета [backgroundColor]: на тёмном фоне элементы светлые.
         */
        @JvmStatic
        fun getColors(@ColorInt backgroundColor: Int): ZenThemeElementsColors =
            if (backgroundColor.isDarkZenTheme()) LIGHT else DARK
    }
}
