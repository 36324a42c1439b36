package ru.gardetra.sbis.design.utils.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Линейный градиент сверху вниз от цвета [startColor] к цвету [endColor].
 */
class SbisLinearGradientDrawable(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) : GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)) {

    companion object {

        /**
         * Создать градиент от цвета [startColor] к цвету [endColor].
         */
        @JvmStatic
        fun create(@ColorInt startColor: Int, @ColorInt endColor: Int): SbisLinearGradientDrawable =
            SbisLinearGradientDrawable(startColor, endColor)

        /**
         * Создать фирменный градиент: от цвета бренда к цвету [endColor] (по умолчанию цвет фона).
         */
        @JvmStatic
        @JvmOverloads
        fun createBrandGradient(
            context: Context,
            @ColorInt endColor: Int = BackgroundColor.DEFAULT.getValue(context)
        ): SbisLinearGradientDrawable =
            SbisLinearGradientDrawable(OtherColor.BRAND.getValue(context), endColor)
    }
}
