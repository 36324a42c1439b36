/*
 * A number picker that stops at the ends of its list instead of wrapping around, and draws its
 * text in the default theme text colour at size 16.
 */
package ru.gardetra.sbis.login.screens.recovery

import android.content.Context
import android.util.AttributeSet

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers

/**
 * Пикер без зацикливания списка, с цветом и размером текста по умолчанию.
 */
internal class LoginPicker internal constructor(context: Context, attrs: AttributeSet):
    NumberPickerWithoutDividers(context, attrs) {

    init {
        wrapSelectorWheel = false
    }

    override fun getTextColor(): Int = TextColor.DEFAULT.getColor(context)
    override fun getTextSize(): Float = 16f
}
