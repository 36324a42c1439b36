/*
 * Maps a BooleanValue to Android resource ids for showing it: a text color, an icon string and a
 * caption string.
 */
package ru.gardetra.sbis.task_common.additional_fields

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

@Deprecated("Переход на CRUD-овый модуль задач")
object BooleanFormatter {
    @ColorRes
    fun getBooleanColorRes(value: BooleanValue): Int = when (value) {
        // Only TRUE gets the success color, so FALSE and UNDEFINED both get the error color.
        BooleanValue.TRUE -> ru.gardetra.sbis.design.R.color.text_color_success
        else -> ru.gardetra.sbis.design.R.color.text_color_error
    }

    @StringRes
    fun getBooleanIconRes(value: BooleanValue): Int = when (value) {
        // As with the color, UNDEFINED shares the negative icon with FALSE.
        BooleanValue.TRUE -> R.string.design_mobile_icon_successful
        else -> R.string.design_mobile_icon_no
    }

    @StringRes
    fun getBooleanStringRes(value: BooleanValue): Int = when (value) {
        // Unlike the color and icon, the caption has its own string for UNDEFINED, and this when
        // has no else branch, so adding an enum constant breaks compilation here.
        BooleanValue.TRUE -> ru.gardetra.sbis.task_common.R.string.task_common_additional_field_true_value_text
        BooleanValue.FALSE -> ru.gardetra.sbis.task_common.R.string.task_common_additional_field_false_value_text
        BooleanValue.UNDEFINED -> ru.gardetra.sbis.task_common.R.string.task_common_additional_field_boolean_value_undefined_text
    }
}
