/*
 * Turns a YouTube embed tag into a YouTubeElement. The URL or id is read from the required
 * attribute, passed through YouTubeUtil.pickVideoId, and handed on with the tag, the attributes
 * and the environment resources.
 */
package ru.gardetra.sbis.widget_player.widget.embed.youtube

import ru.gardetra.sbis.richtext.span.view.youtube.YouTubeUtil
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull

/**
 * Factory of element that implements logic of parsing YouTube embed tags
 * into [YouTubeElement].
 */
internal class YouTubeElementFactory : WidgetElementFactory<YouTubeElement> {

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): YouTubeElement {
        // The attribute key is "value", whatever the constant's name suggests.
        val videoId = YouTubeUtil.pickVideoId(attributes.getNotNull(ATTR_SRC))
        return YouTubeElement(tag, attributes, environment.resources, videoId)
    }

    private companion object {

        /**
         * Video [YouTubeUtil.pickVideoId]/URL attribute.
         */
        const val ATTR_SRC = "value"
    }
}
