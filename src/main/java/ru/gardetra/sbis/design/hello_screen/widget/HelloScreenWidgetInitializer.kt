/*
 * Registers the hello-screen counter widget with the widget player store. It binds one tag to a
 * new HelloScreenCounterWidgetComponent and passes the four received dependencies through to it
 * unchanged.
 */
package ru.gardetra.sbis.design.hello_screen.widget

import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventConsumer
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterWidgetComponent
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataConsumer
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenCounterLinkIntentKeeper
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenLinkIntentProvider
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

internal class HelloScreenWidgetInitializer(
    private val helloScreenCounterDataConsumer: HelloScreenCounterDataConsumer,
    private val helloScreenCounterClickEventConsumer: HelloScreenCounterClickEventConsumer,
    private val linkIntentKeeper: HelloScreenCounterLinkIntentKeeper,
    private val linkIntentProvider: Lazy<HelloScreenLinkIntentProvider>,
) : WidgetPlayerStoreInitializer {

    override fun WidgetStoreBuilder.initialize() {
        // Only elements with the tag "SplashScreen/widgets:Indicators" reach this component. The
        // link intent provider is passed on still wrapped in Lazy, so it is not resolved during
        // store initialization.
        widget(
            tags = arrayOf("SplashScreen/widgets:Indicators"),
            component = HelloScreenCounterWidgetComponent(
                helloScreenCounterDataConsumer,
                helloScreenCounterClickEventConsumer,
                linkIntentKeeper,
                linkIntentProvider
            )
        )
    }
}
