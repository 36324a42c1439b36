/*
 * Default button settings that ButtonWidgetElementFactory uses when the markup omits a value.
 * backgroundType, iconSize, fontSize and color are required. size and icon may be null, so the
 * element's size and icon can still end up null.
 */
package ru.gardetra.sbis.widget_player.widget.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

class ButtonWidgetOptions(
    val backgroundType: SbisButtonBackground,
    val size: InlineHeight?,
    val iconSize: IconSize,
    val fontSize: FontSize,
    val color: SbisColor,
    val icon: SabyFontIcon?,
)
