/*
 * Turns a button tag and its attributes into a ButtonWidgetElement. Each property is read through
 * ButtonWidgetAttributes, and the factory falls back to the configured ButtonWidgetOptions where
 * the markup leaves a value unset.
 */
package ru.gardetra.sbis.widget_player.widget.button

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes

class ButtonWidgetElementFactory(
    private val options: ButtonWidgetOptions
) : WidgetElementFactory<ButtonWidgetElement> {

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): ButtonWidgetElement {
        // The options color and background type are also handed to the attribute reader as
        // defaults, so they are available while attributes are parsed.
        val buttonAttributes = ButtonWidgetAttributes(
            attributes = attributes,
            environment = environment,
            defaultColor = options.color,
            defaultBackgroundType = options.backgroundType
        )

        return ButtonWidgetElement(
            tag = tag,
            attributes = attributes,
            resources = environment.resources,
            title = buttonAttributes.title,
            size = buttonAttributes.size ?: options.size,
            iconSize = buttonAttributes.iconSize ?: options.iconSize.scaleOffDimen,
            titleAbsoluteSize = buttonAttributes.titleSize ?: options.fontSize.scaleOffDimen,
            backgroundType = buttonAttributes.backgroundType ?: options.backgroundType,
            formType = buttonAttributes.formType,
            backgroundColor = buttonAttributes.backgroundColor ?: options.color,
            borderColor = buttonAttributes.borderColor,
            textColor = buttonAttributes.textColor,
            iconColor = buttonAttributes.iconColor,
            borderWidth = buttonAttributes.borderWidth,
            paddings = buttonAttributes.paddings,
            innerInset = buttonAttributes.innerInset,
            titlePosition = buttonAttributes.titlePosition,
            icon = buttonAttributes.icon ?: options.icon,
            titleTypeFace = buttonAttributes.titleTypeFace,
            titleDecoration = buttonAttributes.titleDecoration,
            width = buttonAttributes.width,
            height = buttonAttributes.height,
        )
    }

}
