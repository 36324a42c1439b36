/*
 * Builds an EmbedElement and gives it at most one child, chosen from the required value attribute.
 * The child is a YouTube child when YouTubeUtil recognises the value as a YouTube video, and a
 * link child otherwise. The child receives only the value and a derived id, and is created through
 * the injected EmbedChildElementFactory.
 */
package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.richtext.span.view.youtube.YouTubeUtil
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Реализация фабрики [EmbedElement].
 *
 * @param childFactory фабрика элементов в зависимости от типа [EmbedChild].
 */
internal class EmbedElementFactory(
    private val childFactory: EmbedChildElementFactory
) : WidgetElementFactory<EmbedElement> {

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): EmbedElement {
        val element = EmbedElement(tag, attributes, environment.resources)
        val value = attributes.getNotNull("value")
        val childType = if (YouTubeUtil.isYouTubeVideo(value)) {
            EmbedChild.YOUTUBE
        } else {
            EmbedChild.LINK
        }
        // The child id is the parent id plus the enum ordinal. For example, parent id w1 with LINK
        // gives w1_1, so reordering EmbedChild changes child ids.
        val childAttributes = WidgetMapAttributes(
            "value" to value,
            "id" to element.id + "_" + childType.ordinal
        )
        val childElement: WidgetElement? = childFactory.create(childType, childAttributes, environment)
        // A null from the child factory leaves the embed with no children.
        childElement?.let { element.addChild(it) }
        return element
    }
}
