/*
 * A sealed choice between a theme style color and a theme text color. Either is resolved to a
 * color int only when a Context is given.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Кастомный цвет для цветной метки сотрудника
 */
sealed interface TextMarkColor {
    @ExcludeFromCoverageGenerated
    class StyleColor(private val color: ru.gardetra.sbis.design.theme.global_variables.StyleColor) : TextMarkColor {
        override fun getColor(context: Context): Int {
            // Uses the text variant of the style color, not its other shades.
            return color.getTextColor(context)
        }
    }

    @ExcludeFromCoverageGenerated
    class TextColor(private val color: ru.gardetra.sbis.design.theme.global_variables.TextColor) : TextMarkColor {
        override fun getColor(context: Context): Int {
            // The text color resolves directly to its value for this context.
            return color.getValue(context)
        }
    }

    /**
     * Возвращает цвет
     *
     * @param context Context
     *
     * @return цвет в формате @ColorInt
     */
    @ColorInt
    fun getColor(context: Context): Int
}
