/*
 * Creates text elements and, when the "icon" attribute resolves to a font icon, turns the element
 * into that icon. The icon's symbol becomes the text, and a single style range over exactly that
 * symbol applies the icon typeface, plus a font color when "iconStyle" names a known icon color.
 * Without an icon the element keeps its empty text and attributes, and "iconStyle" is never read.
 */
package ru.gardetra.sbis.widget_player.widget.text

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsSabyIcon
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextAttributes
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextColor
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextFont
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyle
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyleRange
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextTypeface
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.sbis

/**
 * Фабрика элемента текста с иконками.
 */
internal class FormattedTextElementFactory : WidgetElementFactory<FormattedTextElement> {

    /**
     * Upper-cases the raw value and matches it exactly against IconColor entry names, so "abc"
     * matches only an entry named "ABC"; a missing attribute or an unknown name yields null.
     */
    private fun getSabyIconColor(attributes: WidgetAttributes, key: String): ColorRes? =
        attributes.get(key)
            ?.uppercase()
            ?.let { value -> IconColor.entries.find { it.name == value } }
            ?.let { iconColor -> ColorRes.sbis(iconColor) }

    /**
     * The range starts at 0 and spans icon.symbol.length, so it covers the whole text set in
     * create; for example, a two-character symbol gets start 0 and length 2.
     */
    private fun toTextAttributes(icon: SabyFontIcon, context: Context, iconColor: ColorRes?) = FormattedTextAttributes(
        styleRanges = listOf(
            FormattedTextStyleRange(
                start = 0,
                length = icon.symbol.length,
                style = FormattedTextStyle(
                    font = FormattedTextFont(typeface = FormattedTextTypeface.Icon(icon.getTypeface(context))),
                    color = iconColor?.let {
                        FormattedTextColor(fontColor = it)
                    }
                )
            )
        )
    )

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): FormattedTextElement {
        val icon = attributes.getAsSabyIcon("icon")
        return FormattedTextElement(
            tag,
            attributes,
            environment.resources
        ).apply {
            if (icon != null) {
                val iconColor = getSabyIconColor(attributes, "iconStyle")
                text = icon.symbol
                // The icon typeface is resolved from environment.context at this point, while the
                // element is being built.
                textAttributes = toTextAttributes(icon, environment.context, iconColor)
            }
        }
    }
}
