package ru.gardetra.sbis.design.buttons.base.zentheme

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeBrightness
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Базовый контроллер стиля кнопки в персональной (zen) теме: по стилю кнопки и модели темы строит
 * стиль с цветами темы.
 */
internal abstract class ZenThemeAbstractButtonController {

    /**
     * Добавка к прозрачности содержимого нажатой кнопки в светлой ([light]) и тёмной ([dark]) теме.
     */
    data class OnClickAdditionAlphaValuePair(val light: Float, val dark: Float)

    /** Стили, которые меняются в персональной теме. */
    abstract fun getSupportedThemeStyles(): List<SbisButtonResourceStyle>

    /** Добавки к прозрачности нажатой кнопки по стилям. */
    abstract fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair>

    /** Цвета содержимого по стилям. */
    abstract fun getTextColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?>

    /** Цвета фона по стилям. */
    abstract fun getBackgroundColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?>

    /** Цвета обводки по стилям. */
    abstract fun getBorderColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?>

    /**
     * Построить стиль по цветам темы; null - стиль кнопки не меняется.
     */
    abstract fun createZenStyle(
        context: Context,
        alphaAdditionalValue: Float?,
        textColor: SbisColor?,
        backgroundColor: SbisColor?,
        borderColor: SbisColor?,
        disableColor: SbisColor
    ): SbisButtonStyle?

    /**
     * Стиль для кнопки со стилем [style] в теме [zenModel]; null, если стиль в теме не меняется.
     */
    fun createZenStyle(context: Context, style: SbisButtonStyle, zenModel: ZenThemeModel): SbisButtonStyle? {
        if (style !in getSupportedThemeStyles()) return null
        val isDark = ZenThemeBrightness.fromElementsColors(zenModel.elementsColors) == ZenThemeBrightness.DARK
        val alpha = getAlphaMap()[style]?.let { (1f + if (isDark) it.dark else it.light).coerceIn(0f, 1f) }
        return createZenStyle(
            context,
            alpha,
            getTextColorMap(zenModel)[style],
            getBackgroundColorMap(zenModel)[style],
            getBorderColorMap(zenModel)[style],
            TextColor.READ_ONLY
        )
    }
}
