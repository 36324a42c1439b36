package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.month

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * Item для отображения месяца и итоговой суммы.
 *
 * @param model модель данных
 * @param viewHolderHelper строитель ViewHolder'ов данного Item
 * @param options опции
 *
 */
class PayoutMonthItem(
    model: PayoutsItemModel.Month,
    viewHolderHelper: PayoutMonthViewHolderHelper = PayoutMonthViewHolderHelper(),
    options: ItemOptions = Options().apply {
        /**
         * Month rows are selectable by default. The default options object is built anew for each
         * item, so items never share it.
         */
        selectableOnList = true
    },
) : Item<PayoutsItemModel.Month, PayoutMonthViewHolder>(model, viewHolderHelper, options = options)
