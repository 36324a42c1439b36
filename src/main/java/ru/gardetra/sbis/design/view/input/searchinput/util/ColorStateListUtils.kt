package ru.gardetra.sbis.design.view.input.searchinput.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * Создать [ColorStateList] для доступного, недоступного, нажатого и выбранного состояний.
 */
internal fun createColorStateList(
    @ColorInt enabledColor: Int,
    @ColorInt disabledColor: Int,
    @ColorInt pressedColor: Int = enabledColor,
    @ColorInt selectedColor: Int = pressedColor
): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    ),
    intArrayOf(disabledColor, pressedColor, selectedColor, enabledColor)
)
