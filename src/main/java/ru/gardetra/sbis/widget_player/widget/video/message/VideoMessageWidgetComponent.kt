/*
 * Supplies the widget player with everything needed to show video messages: elements come from a
 * factory built on the injected view data factory, and each inflated widget pairs its context with
 * a renderer set up from the options' video message settings.
 */
package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * @see WidgetComponentFactory.
 *
 */
class VideoMessageWidgetComponent(
    private val viewDataFactory: VideoMessageViewDataFactory
) : WidgetComponentFactory {

    /**
     * Each call builds a new component; the cache key is built only from the element class, so
     * every video message element maps to the same key.
     */
    override fun WidgetOptions.create(): WidgetComponent<VideoMessageElement> = WidgetComponent(
        elementFactory = VideoMessageElementFactory(viewDataFactory),
        widgetInflater = {
            Widget(
                it,
                VideoMessageRenderer(it, videoMessageOptions),
                editableFactory = { EditableType.ViewWidget }
            )
        },
        cacheKey = ElementCacheKey(VideoMessageElement::class.java),
        poolSettings = WidgetPoolSettings.NO_POOL,
    )
}
