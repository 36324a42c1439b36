/*
 * Creates a new SbisRoundButton with a custom style: its background uses the same unaccented color
 * for both entries of PRESSED_COLOR_STATES, so pressing does not change it, and its icon uses the
 * contrast color.
 */
package ru.gardetra.sbis.design.buttons.round.utils

import android.content.Context
import android.content.res.ColorStateList

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.PRESSED_COLOR_STATES
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Фабрика, предоставляющая экземпляр кнопки [SbisRoundButton] с нужным стилем.
 */
fun provideQuickActionMenuRoundButton(context: Context): SbisRoundButton {
    return SbisRoundButton(context).also {
        it.style = SbisButtonCustomStyle(
            backgroundColor = ColorStateList(PRESSED_COLOR_STATES, intArrayOf(
                StyleColor.UNACCENTED.getColor(context),
                StyleColor.UNACCENTED.getColor(context))
            ),
            iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(IconColor.CONTRAST.getValue(context))),

        )
        // The button is made non-clickable and drawn with zero elevation, so it casts no shadow; a
        // click listener set later would make it clickable again.
        it.isClickable = false
        it.elevation = 0f
    }
}
