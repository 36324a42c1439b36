/*
 * Creates type-header holders by inflating the type cell layout, and binds each PayoutType model
 * by passing it to PayoutTypeViewHolder.bind, which shows its title.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.type

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - тип выплаты - строитель.
 *
 */
class PayoutTypeViewHolderHelper : ViewHolderHelper<PayoutsItemModel.PayoutType, PayoutTypeViewHolder> {

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): PayoutTypeViewHolder {
        // Inflating against the parent without attaching it lets the view take the parent's layout
        // params, while RecyclerView stays responsible for adding it.
        return PayoutTypeViewHolder(
            itemView = LayoutInflater.from(parentView.context).inflate(
                R.layout.motivation_payouts_cell_type,
                parentView,
                false
            )
        )
    }

    /** @SelfDocumented */
    override fun bindToViewHolder(data: PayoutsItemModel.PayoutType, viewHolder: PayoutTypeViewHolder) {
        viewHolder.bind(data)
    }
}
