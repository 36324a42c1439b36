/*
 * Applies the edo group styles to an SbisButtonGroup. The group background is reset to the default
 * background colour, and each button becomes primary if the group marks it as main, or default
 * otherwise. The double style raises the whole group with elevation L. The triple style puts that
 * elevation only on the main button and sets it to zero on the others.
 */
package ru.gardetra.sbis.design.buttons.group.utils

import android.content.res.ColorStateList
import android.view.View

import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonApi
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation

/**
 * Установить стиль double edo.
 */
internal fun SbisButtonGroup.applyEdoDoubleStyle() {
    updateBackgroundColors(ColorStateList.valueOf(BackgroundColor.DEFAULT.getValue(context)))
    for (button in buttons) {
        button.updateGroupStyle(isMainButton(button))
    }
    // Here the elevation is set on the group view itself, not on the individual buttons.
    this.elevation = getEdoButtonElevation().getDimen(context)
}


/**
 * Установить стиль triple edo: тень есть только у главной кнопки.
 */
internal fun SbisButtonGroup.applyEdoTripleStyle() {
    updateBackgroundColors(ColorStateList.valueOf(BackgroundColor.DEFAULT.getValue(context)))
    for (button in buttons) {
        button.updateGroupStyle(isMainButton(button))
        // Non-main buttons are set to 0 explicitly, so elevation left over from a previous style
        // is cleared.
        button.elevation = if (isMainButton(button)) getEdoButtonElevation().getDimen(context) else 0f
    }
}

/**
 * Установить кастомный стиль для кнопок.
 */
private fun SbisButtonGroup.applyEdoStyle(
        everyButton: View.() -> Unit
) {
    updateBackgroundColors(ColorStateList.valueOf(BackgroundColor.DEFAULT.getValue(context)))
    for (button in buttons) {
        button.apply {
            // The label selects the group's isMainButton rather than one resolved on the button
            // inside apply; the caller's block then runs on each button after its style is set.
            updateGroupStyle(this@applyEdoStyle.isMainButton(this))
            everyButton(this)
        }
    }
}

/**
 * Возвращает высоту тени кнопок.
 */
private fun getEdoButtonElevation(): Elevation {
    return Elevation.L
}

private fun AbstractSbisButton<*, *>.updateGroupStyle(isMainButton: Boolean) {
    // Main buttons pair the primary style with Contrast or Filled backgrounds, and the others pair
    // the default style with InGroup or Transparent; a button implementing neither API only gets
    // the style.
    style = if (isMainButton) primaryButtonStyle else defaultButtonStyle
    if (this is SbisButtonApi) {
        setDefaultButtonBackgroundType(this, isMainButton)
    } else if (this is SbisRoundButtonApi) {
        setRoundButtonBackgroundType(this, isMainButton)
    }
}

private fun setDefaultButtonBackgroundType(button: SbisButtonApi, isMainButton: Boolean) {
    val type = if (isMainButton) SbisButtonBackground.Contrast else SbisButtonBackground.InGroup
    button.setBackgroundType(type)
}

private fun setRoundButtonBackgroundType(button: SbisRoundButtonApi, isMainButton: Boolean) {
    val type = if (isMainButton) SbisRoundButtonType.Filled else SbisRoundButtonType.Transparent
    button.type = type
}
