package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.payout

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * Item для отображения выплаты.
 *
 * @param model модель данных
 * @param viewHolderHelper строитель ViewHolder'ов данного Item
 * @param options опции
 *
 */
class PayoutItem(
    model: PayoutsItemModel.Payout,
    viewHolderHelper: PayoutViewHolderHelper = PayoutViewHolderHelper(),
    options: ItemOptions = Options().apply {
        /**
         * Payout rows are selectable by default, like month rows. Unlike type rows, they are
         * neither sticky nor given a top divider.
         */
        selectableOnList = true
    },
) : Item<PayoutsItemModel.Payout, PayoutViewHolder>(model, viewHolderHelper, options = options)
