/*
 * Wires the counter widget into the widget player. The factory builds elements,
 * HelloScreenCounterDataUpdater applies data, and each inflated view gets its own renderer and
 * controller. The same renderer instance that draws the widget is handed to its controller
 * together with the click and data consumers. Elements are cached per element class, and the pool
 * settings are NO_POOL.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataConsumer
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataUpdater
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenCounterLinkIntentKeeper
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenLinkIntentProvider
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент виджета с индикаторами для приветственного экрана.
 */
internal class HelloScreenCounterWidgetComponent(
    private val helloScreenCounterDataConsumer: HelloScreenCounterDataConsumer,
    private val helloScreenCounterClickEventConsumer: HelloScreenCounterClickEventConsumer,
    private val linkIntentKeeper: HelloScreenCounterLinkIntentKeeper,
    private val linkIntentProvider: Lazy<HelloScreenLinkIntentProvider>,
) : WidgetComponentFactory {
    /**
     * Each call creates a new element factory and updater.
     */
    override fun WidgetOptions.create(): WidgetComponent<HelloScreenCounterElement> =
        WidgetComponent(
            elementFactory = HelloScreenCounterElementFactory(),
            inflater = WidgetInflater { context ->
                val renderer = HelloScreenCounterRenderer(context)
                // The controller is supplied as a lambda, so it is built only when Widget invokes
                // it. linkIntentProvider.value is read at that moment, not when the inflater runs.
                Widget(
                    context = context,
                    renderer = renderer,
                    controller = {
                        HelloScreenCounterWidgetController(
                            helloScreenCounterDataConsumer,
                            helloScreenCounterClickEventConsumer,
                            renderer,
                            linkIntentProvider.value,
                            linkIntentKeeper
                        )
                    }
                )
            },
            updater = HelloScreenCounterDataUpdater(),
            cacheKey = ElementCacheKey(HelloScreenCounterElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
}
