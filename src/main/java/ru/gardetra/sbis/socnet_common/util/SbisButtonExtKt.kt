/*
 * Recolors the icon of a regular or round button by copying it with a new single-color style and
 * assigning the copy back. Only text and drawable icons can be recolored.
 */
@file:JvmName("SbisButtonExtKt")

package ru.gardetra.sbis.socnet_common.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi

/**
 * The copy's ColorStateList holds the one color for every state. The result is null when the icon
 * is neither a text nor a drawable icon.
 */
private fun SbisButtonIcon.copyUpdateColor(@ColorInt color: Int): SbisButtonIcon? =
    (this as? SbisButtonTextIcon)?.run {
        copy(
            style = SbisButtonIconStyle(
                colors = ColorStateList.valueOf(color)
            )
        )
    } ?: (this as? SbisButtonDrawableIcon)?.run {
        copy(
            style = SbisButtonIconStyle(
                colors = ColorStateList.valueOf(color)
            )
        )
    }

/**
 * Точечная функция, позволяющая установить цвет иконки
 */
fun SbisButton.setIconColor(
    @ColorInt color: Int
) {
    // If the current icon is null or of another type, the model is still replaced, and its icon
    // becomes null.
    model = model.copy(
        icon = model.icon?.let {
            it.copyUpdateColor(
                color
            )
        }
    )
}

/**
 * Точечная функция, позволяющая установить цвет иконки
 */
fun SbisRoundButtonApi.setIconColor(
    @ColorInt color: Int
) {
    // Unlike the SbisButton version, an unsupported icon type returns early and leaves the current
    // icon unchanged.
    this.icon = this.icon.copyUpdateColor(color) ?: return
}
