package ru.gardetra.sbis.calendar.design

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Константы для форматированного перебора HSL-цвета используемые для генерации цветов
 * фона события в зависимости от его основного цвета.
 *
 */

// Изменение насыщенности для получения акцентного цвета в светлой теме
private const val ACCENTED_SATURATION_DELTA_LIGHT_THEME = -0.25f

// Изменение светлоты для получения акцентного цвета в светлой теме
private const val ACCENTED_LIGHTNESS_DELTA_LIGHT_THEME = -0.06f

// Изменение насыщенности для получения акцентного цвета в темной теме
private const val ACCENTED_SATURATION_DELTA_DARK_THEME = 0.05f

// Изменение светлоты для получения акцентного цвета в темной теме
private const val ACCENTED_LIGHTNESS_DELTA_DARK_THEME = 0.1f

// Изменение светлоты для получения цвета при наведении курсора на событие в светлой теме
private const val HOVER_LIGHTNESS_DELTA_LIGHT_THEME = 0.03f

// Изменение светлоты для получения цвета при наведении курсора на событие в темной теме
private const val HOVER_LIGHTNESS_DELTA_DARK_THEME = -0.03f

// Изменение насыщенности для получения цвета обводки
private const val EVENT_BORDER_SATURATION_DELTA = -0.25f

// Изменение светлоты для получения цвета обводки
private const val EVENT_BORDER_LIGHTNESS_DELTA = -0.04f

object EventColoringUtils {

    /**
     * Определение цвета события при клике для выделения.
     *
     * @param color цвет фона события.
     *
     * @return цвет события при клике для выделения.
     *
     */
    fun colorizeClickedEvent(@ColorInt color: Int, context: Context): Int {
        // Only opaque white matches here, and the match is exact. Its lightness is 1, so the
        // light-theme hover shift of +0.03 would clamp back to 1 and leave white unchanged. For
        // that reason a themed colour is used instead.
        return when (color) {
            0xFFFFFFFF.toInt() -> getColorFromAttr(context, R.attr.unaccentedAdaptiveBackgroundColor)
            else -> color.hoverColor(context)
        }
    }

    /**
     * Определение цвета обводки события в календарях.
     *
     * @param color цвет события.
     *
     * @return цвет обводки события.
     *
     */
    fun colorizeEventBorder(@ColorInt color: Int): Int {
        // Saturation drops by 0.25 and lightness by 0.04, and both are clamped to [0, 1]. For
        // example, HSL(200, 0.8, 0.5) becomes HSL(200, 0.55, 0.46).
        return color.modifyAsHsl { hsl ->
            hsl.modifyValues(
                hue = hsl.hue,
                saturation = hsl.saturation + EVENT_BORDER_SATURATION_DELTA,
                lightness = hsl.lightness + EVENT_BORDER_LIGHTNESS_DELTA
            )
        }
    }

    /**
     * Определение цвета события при наведении курсора мыши.
     *
     * @receiver цвет события.
     *
     * @return цвет события при наведении курсора мыши.
     *
     */
    fun Int.hoverColor(context: Context): Int {
        // The light theme lightens by 0.03 and the dark theme darkens by 0.03. Lightness already
        // at a bound stays there after clamping.
        return modifyAsHsl { hsl ->
            val isDarkTheme = ThemeUtil.getThemeBoolean(context, R.attr.isDark)
            val delta = if (isDarkTheme) HOVER_LIGHTNESS_DELTA_DARK_THEME else HOVER_LIGHTNESS_DELTA_LIGHT_THEME
            hsl.modifyValues(lightness = hsl.lightness + delta)
        }
    }

    /**
     * Определение акцентного цвета события по цвету фона [color].
     */
    @JvmName("accentedColorOf")
    fun accentedColor(color: Int, context: Context): Int = color.accentedColor(context)

    /**
     * Определение акцентного цвета события.
     *
     * @receiver цвет фона события.
     * @param context [Context]
     *
     * @return акцентный цвет события.
     */
    fun Int.accentedColor(context: Context): Int {
        // The light theme lowers saturation by 0.25 and lightness by 0.06, so (0.9, 0.6) becomes
        // (0.65, 0.54). The dark theme raises them by 0.05 and 0.1.
        return modifyAsHsl { hsl ->
            val isItDark = ThemeUtil.getThemeBoolean(context, R.attr.isDark)
            val (saturationDelta, lightnessDelta) =
                if (isItDark) {
                    ACCENTED_SATURATION_DELTA_DARK_THEME to ACCENTED_LIGHTNESS_DELTA_DARK_THEME
                } else {
                    ACCENTED_SATURATION_DELTA_LIGHT_THEME to ACCENTED_LIGHTNESS_DELTA_LIGHT_THEME
                }
            hsl.modifyValues(
                saturation = hsl.saturation + saturationDelta,
                lightness = hsl.lightness + lightnessDelta
            )
        }
    }

    /**
     * The modifier must change the HSL object it receives, because its return value is ignored.
     * The result is always opaque.
     */
    fun Int.modifyAsHsl(modifier: (ColorSpaceObject.HSL) -> Unit): Int {
        return ColorSpaceObject.HSL(this).apply(modifier).toIntColor()
    }

    /**
     * The same contract applies here, but through HSB: the modifier changes the object in place,
     * and alpha is lost.
     */
    fun Int.modifyAsHsb(modifier: (ColorSpaceObject.HSB) -> Unit): Int {
        return ColorSpaceObject.HSB(this).apply(modifier).toIntColor()
    }
}
