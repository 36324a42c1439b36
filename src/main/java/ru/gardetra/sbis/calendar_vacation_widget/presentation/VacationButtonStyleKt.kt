/*
 * Builds a button style whose background is the given colour made translucent, with a stronger
 * tint while the button is pressed and the default text colour in every state.
 */
@file:JvmName("VacationButtonStyleKt")

package ru.gardetra.sbis.calendar_vacation_widget.presentation

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

import kotlin.math.roundToInt

/**
 * Стиль кнопки с полупрозрачным фоном заданного цвета.
 */
fun createVacationButtonStyle(context: Context, color: SbisColor): SbisButtonCustomStyle {
    val primaryColor = color.getColor(context)
    // State lists are matched in order, so the pressed entry must come first; the empty state set
    // matches any state and would otherwise hide it.
    val colorsList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(
            primaryColor.withAlpha(BTN_BACKGROUND_PRESSED_COLOR_ALPHA),
            primaryColor.withAlpha(BTN_BACKGROUND_COLOR_ALPHA),
        )
    )
    // A single text colour is used, so the title does not change when the button is pressed.
    val textStyle = SbisButtonTitleStyle.create(ColorStateList.valueOf(TextColor.DEFAULT.getValue(context)))
    return SbisButtonCustomStyle(backgroundColor = colorsList, titleStyle = textStyle)
}

@ColorInt
@Suppress("SameParameterValue")
private fun @receiver:ColorInt Int.withAlpha(alpha: Float): Int {
    // For example, 0.35 gives 89.25, which rounds to 89, and 0.15 gives 38; the clamp keeps any
    // factor outside 0..1 within 0..255.
    val alphaInt = (COLOR_MAX_ALPHA * alpha).roundToInt().coerceIn(0, COLOR_MAX_ALPHA)
    // Only the alpha byte is replaced, and the RGB channels of the colour are kept.
    return ColorUtils.setAlphaComponent(this, alphaInt)
}

private const val BTN_BACKGROUND_PRESSED_COLOR_ALPHA = 0.35f
private const val BTN_BACKGROUND_COLOR_ALPHA = 0.15f
private const val COLOR_MAX_ALPHA = 255
