/*
 * Wraps a Gift as a list item, handing both listener providers to GiftVHHelper, which builds and
 * binds the view holder, and marks the item touchable, focusable and showing the drag view.
 */
package ru.gardetra.sbis.gift_shop.ui.gift

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

class GiftItem(
    model: Gift,
    giftClickListenerProvider: () -> ((Gift) -> Unit)?,
    giftPriceClickListenerProvider: () -> ((Gift) -> Unit)?,
) : Item<Gift, GiftViewHolder>(
    data = model,
    viewHolderHelper = GiftVHHelper(
        giftClickListenerProvider = giftClickListenerProvider,
        giftPriceClickListenerProvider = giftPriceClickListenerProvider
    ),
    options = Options(
        isTouchable = true,
        isFocusable = true,
        isShowDraggableView = true
    )
)
