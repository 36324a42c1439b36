package ru.gardetra.sbis.widget_player.widget.header

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.style.FontWeight

/**
 * Factory of element that implements logic of parsing header tags
 * into [HeaderElement].
 *
 * @param headerOptions header options with configuration for each header level.
 * @param level optional fixed level of header; if not set, level is parsed from attributes or tag.
 */
class HeaderElementFactory(
    private val headerOptions: HeaderOptions,
    private val level: HeaderLevel? = null
) : WidgetElementFactory<HeaderElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): HeaderElement {
        // The level is chosen in this order: the fixed constructor level, then the "level"
        // attribute or the digits of the tag, then H3. H3 is used when nothing parses or fromValue
        // yields null.
        val headerLevel = level
            ?: parseLevel(tag, attributes)?.let { HeaderLevel.fromValue(it) }
            ?: HeaderLevel.H3

        return HeaderElement(
            tag = tag,
            attributes = attributes,
            resources = environment.resources,
            level = headerLevel
        ).apply {
            // Setting font weight for header
            val levelOptions = headerOptions.levelOptions[headerLevel]
            // Headers are always bold. The font size changes only when options exist for the
            // resolved level.
            styleReducer = {
                fontWeight = FontWeight.BOLD
                if (levelOptions != null) {
                    fontSize = levelOptions.textSize
                }
            }
        }

    }

    private fun parseLevel(tag: String, attributes: WidgetAttributes): Int? {
        // The attribute wins over the tag. Otherwise every non-digit character is stripped, so
        // "h2" gives 2, "h12" gives 12, and a tag with no digits gives null.
        return attributes.getAsInt(ATTR_LEVEL)
            ?: tag.replace("[^0-9]".toRegex(), "").toIntOrNull()
    }

    private companion object {

        /**
         * Header level attribute.
         */
        const val ATTR_LEVEL = "level"
    }
}
