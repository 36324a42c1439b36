package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.type

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * Item для отображения типа выплаты.
 *
 * @param model модель данных
 * @param viewHolderHelper строитель ViewHolder'ов данного Item
 * @param options опции
 *
 */
class PayoutTypeItem(
    model: PayoutsItemModel.PayoutType,
    viewHolderHelper: PayoutTypeViewHolderHelper = PayoutTypeViewHolderHelper(),
    options: ItemOptions = Options().apply {
        /**
         * Type rows act as sticky headers with a top divider. Of the three item kinds, only these
         * set either flag.
         */
        isSticky = true
        selectableOnList = true
        hasTopDivider = true
    },
) : Item<PayoutsItemModel.PayoutType, PayoutTypeViewHolder>(model, viewHolderHelper, options = options)
