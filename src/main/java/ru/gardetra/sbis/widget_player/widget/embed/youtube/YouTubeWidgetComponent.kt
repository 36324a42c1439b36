/*
 * Registers the YouTube embed with the widget player. YouTubeElementFactory parses the tags, and
 * each inflated Widget draws through a YouTubeRenderer built with youTubeOptions from the
 * receiving WidgetOptions. Elements are cached under the YouTubeElement class key, and no widget
 * pool is set.
 */
package ru.gardetra.sbis.widget_player.widget.embed.youtube

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Component of [Widget] that renders YouTube embed.
 */
class YouTubeWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<YouTubeElement> {
        return WidgetComponent(
            YouTubeElementFactory(),
            inflater@{
                // Each inflation wraps a new renderer, given the inflater argument, in a new
                // Widget.
                return@inflater Widget(it, YouTubeRenderer(it, youTubeOptions))
            },
            null,
            ElementCacheKey(YouTubeElement::class.java),
            WidgetPoolSettings.NO_POOL
        )
    }
}
