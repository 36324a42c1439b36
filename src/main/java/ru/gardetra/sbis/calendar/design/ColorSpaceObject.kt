package ru.gardetra.sbis.calendar.design

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Объект цвета в формате одной из цветовых систем: HSL, HSB.
 *
 */
sealed interface ColorSpaceObject {

    fun toIntColor(): Int

    companion object {
        /**
         * Hue is measured in degrees and clamped, not wrapped: 360 becomes 359.
         */
        const val HUE_MAX_VALUE = 359f
    }

    /**
     * Цвет в системе hue, saturation, brightness.
     *
     * @property hue цвет (является частью как HSB, так и HSL).
     * @property saturation насыщенность (является частью как HSB, так и HSL).
     * @property brightness яркость (часть HSB).
     *
     */
    class HSB(
        var hue: Float,
        var saturation: Float,
        var brightness: Float
    ) : ColorSpaceObject {

        /**
         * Color.colorToHSV drops alpha, and HSVToColor always returns an opaque colour, so a round
         * trip loses transparency.
         */
        constructor(@ColorInt intColor: Int) : this(
            hue = FloatArray(3).also { Color.colorToHSV(intColor, it) }[0],
            saturation = FloatArray(3).also { Color.colorToHSV(intColor, it) }[1],
            brightness = FloatArray(3).also { Color.colorToHSV(intColor, it) }[2],
        )

        /**
         * Hue is expected in [0, 359], and saturation and brightness in [0, 1]. Fields set
         * directly bypass the clamping in modifyValues.
         */
        override fun toIntColor(): Int {
            return Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
        }

        /**
         * Установить новые значения HSB в пределах допустимых значений.
         *
         * @param hue цвет
         * @param saturation насыщенность
         * @param brightness яркость
         *
         */
        fun modifyValues(
            hue: Float = this.hue,
            saturation: Float = this.saturation,
            brightness: Float = this.brightness
        ) {
            // Out-of-range values are clamped, not wrapped. A hue of -10 becomes 0, and a
            // brightness of 1.2 becomes 1.
            this.hue = hue.coerceIn(0f, HUE_MAX_VALUE)
            this.saturation = saturation.coerceIn(0f, 1f)
            this.brightness = brightness.coerceIn(0f, 1f)
        }
    }

    /**
     * Цвет в системе hue, saturation, lightness.
     *
     * @property hue цвет (является частью как HSL, так и HSB).
     * @property saturation насыщенность (является частью как HSL, так и HSB).
     * @property lightness светлота (часть HSL).
     *
     */
    class HSL(
        var hue: Float,
        var saturation: Float,
        var lightness: Float
    ) : ColorSpaceObject {

        /**
         * ColorUtils.colorToHSL ignores alpha, and HSLToColor returns an opaque colour, so
         * transparency is lost.
         */
        constructor(intColor: Int) : this(
            hue = FloatArray(3).also { ColorUtils.colorToHSL(intColor, it) }[0],
            saturation = FloatArray(3).also { ColorUtils.colorToHSL(intColor, it) }[1],
            lightness = FloatArray(3).also { ColorUtils.colorToHSL(intColor, it) }[2],
        )

        override fun toIntColor(): Int {
            return ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
        }

        /**
         * Установить новые значения HSL в пределах допустимых значений.
         *
         * @param hue цвет
         * @param saturation насыщенность
         * @param lightness светлота
         *
         */
        fun modifyValues(
            hue: Float = this.hue,
            saturation: Float = this.saturation,
            lightness: Float = this.lightness
        ) {
            // The same clamping rules apply as in HSB: hue goes to [0, 359], and saturation and
            // lightness go to [0, 1].
            this.hue = hue.coerceIn(0f, HUE_MAX_VALUE)
            this.saturation = saturation.coerceIn(0f, 1f)
            this.lightness = lightness.coerceIn(0f, 1f)
        }
    }
}
