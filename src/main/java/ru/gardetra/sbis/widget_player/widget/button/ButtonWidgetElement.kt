/*
 * Holds every parsed visual property of a button widget, on top of the tag, attributes and
 * resources passed to WidgetElement. ButtonWidgetElementFactory fills these properties from markup
 * attributes. For size, icon size, title size, background type, background color and icon, it
 * substitutes ButtonWidgetOptions defaults when the markup omits them.
 */
package ru.gardetra.sbis.widget_player.widget.button

import android.graphics.Typeface
import android.text.style.CharacterStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.widget.SbisButtonFormType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * A plain holder with no logic. ButtonWidgetController is typed on this class as its element.
 */
class ButtonWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val title: String?,
    val size: SbisDimen?,
    val iconSize: SbisDimen?,
    val titleAbsoluteSize: SbisDimen?,
    val backgroundType: SbisButtonBackground?,
    val formType: SbisButtonFormType?,
    val backgroundColor: SbisColor?,
    val borderColor: SbisColor?,
    val textColor: SbisColor?,
    val iconColor: SbisColor?,
    val borderWidth: SbisDimen?,
    val paddings: SbisOffsets.Paddings?,
    val innerInset: SbisDimen?,
    val titlePosition: HorizontalPosition?,
    val icon: SabyFontIcon?,
    val titleTypeFace: Typeface?,
    val titleDecoration: CharacterStyle?,
    val height: SbisDimen?,
    val width: SbisDimen?,
) : WidgetElement(
    tag = tag,
    attributes = attributes,
    resources = resources
)
