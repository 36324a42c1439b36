package ru.gardetra.sbis.design.checkbox.style

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.checkbox.R
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.getDimenPx

/**
 * Цвета и размеры флажка из темы [context] (тема sbisCheckboxDefaultsTheme).
 * Не заданные в теме значения берутся из глобальных переменных.
 */
class SbisCheckboxStyleHolder(val context: Context) {

    @ColorInt val backgroundColor: Int = color(R.attr.sbisCheckboxBackgroundColor, 0x00FFFFFF)
    @ColorInt val borderColor: Int = color(R.attr.sbisCheckboxBorderColor, BorderColor.DEFAULT.getValue(context))
    @ColorInt val markerColor: Int = color(R.attr.sbisCheckboxMarkerColor, TextColor.DEFAULT.getValue(context))
    @ColorInt val accentMarkerColor: Int = color(R.attr.sbisCheckboxAccentMarkerColor, TextColor.PRIMARY.getValue(context))
    @ColorInt val presetBackgroundColor: Int = color(R.attr.sbisCheckboxPresetBackgroundColor, TextColor.PRIMARY.getValue(context))
    @ColorInt val presetOffBackgroundColor: Int = color(R.attr.sbisCheckboxPresetOffBackgroundColor, TextColor.UNACCENTED.getValue(context))
    @ColorInt val readOnlyBorderColor: Int = color(R.attr.sbisCheckboxReadOnlyBorderColor, TextColor.READ_ONLY.getValue(context))
    @ColorInt val readOnlyMarkerColor: Int = color(R.attr.sbisCheckboxReadOnlyMarkerColor, TextColor.READ_ONLY.getValue(context))
    @ColorInt val contrastBackgroundColor: Int = color(R.attr.sbisCheckboxReadonlyContrastBackgroundColor, TextColor.CONTRAST.getValue(context))
    @ColorInt val validationErrorBorderColor: Int = color(R.attr.sbisCheckboxValidationBorderColorError, TextColor.DANGER.getValue(context))
    @ColorInt val textColor: Int = TextColor.DEFAULT.getValue(context)
    @ColorInt val readOnlyTextColor: Int = TextColor.READ_ONLY.getValue(context)
    @ColorInt val validationTextColor: Int = TextColor.DANGER.getValue(context)
    @ColorInt val requiredColor: Int = TextColor.DANGER.getValue(context)
    @ColorInt val contentOnCheckedColor: Int = TextColor.CONTRAST.getValue(context)

    /** Отступ содержимого от флажка, px. */
    val contentStartMargin: Int = dimen(R.attr.sbisCheckboxContentStartMargin, Offset.S.getDimenPx(context))

    /** Отступ текста валидации сверху, px. */
    val validationTopMargin: Int = dimen(R.attr.sbisCheckboxValidationTopMargin, Offset.X2S.getDimenPx(context))

    /** Размер текста содержимого, px. */
    val textSize: Float = FontSize.M.getScaleOnDimen(context).takeIf { it > 0f } ?: 14f * context.resources.displayMetrics.scaledDensity

    /** Размер текста валидации, px. */
    val validationTextSize: Float = FontSize.S.getScaleOnDimen(context).takeIf { it > 0f } ?: 12f * context.resources.displayMetrics.scaledDensity

    @ColorInt
    private fun color(@AttrRes attr: Int, @ColorInt default: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return default
        return when {
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
            value.resourceId != 0 -> ContextCompat.getColor(context, value.resourceId)
            else -> default
        }
    }

    private fun dimen(@AttrRes attr: Int, default: Int): Int =
        context.getDimenPx(attr).takeIf { it > 0 } ?: default
}
