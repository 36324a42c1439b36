/*
 * Sets the button icon through the given getter and setter: each call reads the current icon,
 * turns it into a text icon and writes back a copy where only the glyph changes.
 */
package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Реализация [SbisButtonIconApi] поверх свойства иконки, заданного [iconGetter] и [iconSetter].
 */
class ButtonIconApiAdapter(
    private val iconGetter: () -> SbisButtonIcon?,
    private val iconSetter: (SbisButtonIcon) -> Unit
) : SbisButtonIconApi {

    override fun setIcon(icon: SabyFontIcon) {
        iconSetter(currentIcon().copy(icon = icon.symbol, fontIcon = icon))
    }

    override fun setIconChar(char: Char) {
        // Clearing fontIcon makes the typeface lookup fall back to the mobile icon font.
        iconSetter(currentIcon().copy(icon = char.toString(), fontIcon = null))
    }

    /**
     * A drawable icon keeps its size and colors but drops its image and description; no icon
     * yields all defaults.
     */
    private fun currentIcon(): SbisButtonTextIcon = when (val icon = iconGetter()) {
        is SbisButtonTextIcon -> icon
        is SbisButtonDrawableIcon -> SbisButtonTextIcon(null, icon.size, icon.style)
        null -> SbisButtonTextIcon(null)
    }
}
