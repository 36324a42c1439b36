/*
 * Sends user events from the gift shop widget to the router. On creation it attaches a
 * lifecycle-bound navigator to the router, then subscribes to the event provider from creation
 * until destruction. Each event is handled with the model held in elementFlow at that moment. A
 * click on the widget opens the shop with the whole model. A click on a gift or on its price opens
 * that gift's card.
 */
package ru.gardetra.sbis.gift_shop.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetEvent
import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetRouter
import ru.gardetra.sbis.gift_shop.ui.Model
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator

/**
 * Контроллер обработки событий перехода по действиям внутри контентной области виджета.
 *
 * Контроллер передает обработку пользовательских событий внутри виджета роутеру.
 */
internal class GiftShopWidgetController(
    private val router: GiftShopWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<GiftShopWidgetEvent>
) : WidgetController<Element>() {

    override fun onCreate() {
        // The navigator is attached before events are bound, so every event handled afterwards
        // finds it in place.
        router.attachNavigator(lifecycleNavigator())

        bind {
            // The model is read from elementFlow on each event rather than captured at bind time,
            // so the latest element data is used.
            eventProvider.events bindTo { event ->
                handleEvent(event, elementFlow.value.model)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    fun handleEvent(event: GiftShopWidgetEvent, model: Model) {
        when (event) {
            GiftShopWidgetEvent.WidgetClicked -> {
                router.openGiftShop(model)
            }
            is GiftShopWidgetEvent.GiftClicked -> {
                router.openGiftCard(event.gift)
            }

            is GiftShopWidgetEvent.GiftPriceClicked -> {
                router.openGiftCard(event.gift)
            }
        }
    }
}
