/*
 * Registers the video attachment widget with the widget player by pairing the element factory with
 * an inflater that builds the renderer and its controller.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

internal class VideoAttachmentWidgetComponent(
    private val previewUrlFactory: AttachmentPreviewUrlFactory,
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory
) : WidgetComponentFactory {
    /**
     * The options give the renderer its video and image settings. The element cache is keyed by
     * the element class, and widgets are not pooled, so each inflation builds a new renderer, view
     * and controller.
     */
    override fun WidgetOptions.create(): WidgetComponent<VideoAttachmentElement> {
        return WidgetComponent(
            VideoAttachmentElementFactory(previewUrlFactory),
            WidgetInflater { context ->
                VideoAttachmentRenderer(
                    context = context,
                    options = videoAttachmentOptions,
                    imageOptions = imageOptions
                ).let {
                    // The same renderer, which also emits click events as the event provider, is
                    // handed to the controller together with the viewer slider intent factory.
                    Widget(context, it) {
                        VideoAttachmentController(it, viewerSliderIntentFactory)
                    }
                }
            },
            null,
            ElementCacheKey(VideoAttachmentElement::class.java),
            WidgetPoolSettings.NO_POOL
        )
    }
}
