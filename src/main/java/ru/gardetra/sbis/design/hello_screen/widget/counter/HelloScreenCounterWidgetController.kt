/*
 * Connects the counter widget to its click handling and its data. On create it binds two streams
 * for the lifecycle span from create to destroy. Click events from the event provider go to
 * handleCounterEvents. Each new element's data is pushed into the data consumer. A click on a
 * counter that has a link turns the link into an intent through the provider and stores it in the
 * keeper, then passes the clicked item to the click consumer.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataConsumer
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenCounterLinkIntentKeeper
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenLinkIntentProvider
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController

internal class HelloScreenCounterWidgetController(
    private val helloScreenCounterDataConsumer: HelloScreenCounterDataConsumer,
    private val helloScreenCounterClickEventConsumer: HelloScreenCounterClickEventConsumer,
    private val counterEventProvider: HelloScreenCounterEventProvider,
    private val linkIntentProvider: HelloScreenLinkIntentProvider,
    private val linkIntentKeeper: HelloScreenCounterLinkIntentKeeper,
): WidgetController<HelloScreenCounterElement>() {

    private fun handleCounterEvents(event: HelloScreenCounterEventProvider.Event) {
        when(event) {
            is HelloScreenCounterEventProvider.Event.CounterClicked -> {
                // Clicks on items without a link are dropped entirely, so the click consumer is
                // never told about them.
                event.item.link?.let {
                    // The intent is stored before the click consumer is notified.
                    keepLinkIntent(it)
                    helloScreenCounterClickEventConsumer.consume(event.item)
                }
            }
        }
    }

    private fun keepLinkIntent(link: String) {
        linkIntentKeeper.keep(linkIntentProvider.provide(link))
    }

    override fun onCreate() {
        bind {
            counterEventProvider.events bindTo ::handleCounterEvents
            // Each element emission forwards only its data; consume suspends, so this runs inside
            // the binder's coroutine.
            elementFlow bindTo { element: HelloScreenCounterElement ->
                helloScreenCounterDataConsumer.consume(element.data)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

}
