/*
 * Events the gift shop widget can emit: a click on the widget, on a gift, or on a gift's price.
 */
package ru.gardetra.sbis.gift_shop.ui

import ru.gardetra.sbis.gift_shop.ui.gift.Gift

sealed interface GiftShopWidgetEvent {
    object WidgetClicked : GiftShopWidgetEvent
    data class GiftClicked(val gift: Gift) : GiftShopWidgetEvent
    data class GiftPriceClicked(val gift: Gift) : GiftShopWidgetEvent
}
