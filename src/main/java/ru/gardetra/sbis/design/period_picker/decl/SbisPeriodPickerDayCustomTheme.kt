package ru.gardetra.sbis.design.period_picker.decl

import androidx.annotation.ColorInt
import java.io.Serializable

/**
 * Оформление ячейки дня.
 *
 * @property textColor цвет числа, null - по умолчанию.
 * @property backgroundColor цвет фона, null - без фона.
 * @property isAvailable доступен ли день для выбора.
 */
data class SbisPeriodPickerDayCustomTheme(
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    val isAvailable: Boolean = true
) : Serializable
