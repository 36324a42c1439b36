/*
 * Builds the widget setup for link tags, choosing between two variants according to
 * decoratedLinkOptions.decorationEnabled. When decoration is on, links become DecoratedLinkElement
 * objects drawn by DecoratedLinkRenderer, and a DecoratedLinkController opens them through
 * linkOpener. When decoration is off, links become plain FormattedTextElement objects drawn by
 * FormattedTextRenderer. In each branch the cache key class matches the element type that the
 * branch's factory produces, and both branches use the same pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.link

import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkType
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolLifecycle
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.widget.text.FormattedTextElement
import ru.gardetra.sbis.widget_player.widget.text.FormattedTextRenderer

/**
 * Компонент отрисовки декорированной ссылки.
 *
 * @property linkType   тип оформления ссылки.
 *
 * @see DecoratedLinkElement
 * @see TextLinkElementFactory
 * @see DecoratedLinkRenderer
 * @see DecoratedLinkController
 * @see FormattedTextRenderer
 */
class DecoratedLinkWidgetComponent(
    private val linkType: DecoratedLinkType? = null
) : WidgetComponentFactory {

    /**
     * The flag is read on every create call, so each call picks a branch on its own. linkType
     * reaches only the decorated factory, so it has no effect when decoration is disabled.
     */
    override fun WidgetOptions.create(): WidgetComponent<out WidgetElement> =
        if (decoratedLinkOptions.decorationEnabled) {
            WidgetComponent(
                factory = DecoratedLinkElementFactory(
                    options = decoratedLinkOptions,
                    linkType = linkType
                ),
                inflater = WidgetInflater { context ->
                    val renderer = DecoratedLinkRenderer(
                        context = context,
                        decoratedLinkOptions = decoratedLinkOptions,
                        textOptions = textOptions,
                    )
                    // The controller is passed as a lambda that captures this widget's own
                    // renderer, so each inflated widget gets a controller bound to the renderer
                    // built just above it.
                    Widget(
                        renderer = renderer,
                        context = context,
                        controller = { DecoratedLinkController(renderer, decoratedLinkOptions.linkOpener) }
                    )
                },
                controller = null,
                key = ElementCacheKey(DecoratedLinkElement::class.java),
                poolSettings = WidgetPoolSettings(15, WidgetPoolLifecycle.HOST_VIEWMODEL)
            )
        } else {
            // This branch has no controller, so links are only shown as styled text. Its cache key
            // uses FormattedTextElement because TextLinkElementFactory produces that type.
            WidgetComponent(
                factory = TextLinkElementFactory(),
                inflater = WidgetInflater { context ->
                    Widget(
                        context = context,
                        renderer = FormattedTextRenderer(context, textOptions, decoratedLinkOptions)
                    )
                },
                controller = null,
                key = ElementCacheKey(FormattedTextElement::class.java),
                poolSettings = WidgetPoolSettings(15, WidgetPoolLifecycle.HOST_VIEWMODEL)
            )
        }
}
