package ru.gardetra.sbis.design.utils.drawables

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Радиальный градиент от цвета [innerColor] в центре к цвету [outerColor] по краям.
 */
class RadialGradientDrawable(
    @ColorInt innerColor: Int,
    @ColorInt outerColor: Int
) : GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(innerColor, outerColor)) {

    init {
        gradientType = RADIAL_GRADIENT
    }

    override fun onBoundsChange(r: android.graphics.Rect) {
        super.onBoundsChange(r)
        // The radius reaches the farthest corner, so the outer color fills the corners.
        gradientRadius = kotlin.math.hypot(r.width() / 2f, r.height() / 2f).coerceAtLeast(1f)
    }

    companion object {

        /**
         * Создать градиент по умолчанию: от [innerColor] в центре к [outerColor] по краям.
         */
        @JvmStatic
        fun createDefault(@ColorInt innerColor: Int, @ColorInt outerColor: Int): RadialGradientDrawable =
            RadialGradientDrawable(innerColor, outerColor)
    }
}
