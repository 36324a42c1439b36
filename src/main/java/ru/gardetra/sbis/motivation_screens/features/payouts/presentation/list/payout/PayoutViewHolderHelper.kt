/*
 * Creates payout-row holders by inflating the payout cell layout with the parent's context, and
 * binds each Payout model by delegating to PayoutViewHolder.bind.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.payout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - выплата - строитель.
 *
 */
class PayoutViewHolderHelper : ViewHolderHelper<PayoutsItemModel.Payout, PayoutViewHolder> {

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): PayoutViewHolder {
        // attachToRoot is false, so the parent only supplies layout params; RecyclerView adds the
        // inflated view itself.
        return PayoutViewHolder(
            itemView = LayoutInflater.from(parentView.context).inflate(
                R.layout.motivation_payouts_cell_payout,
                parentView,
                false
            )
        )
    }

    /** @SelfDocumented */
    override fun bindToViewHolder(data: PayoutsItemModel.Payout, viewHolder: PayoutViewHolder) {
        // Binding goes straight to the holder, which also resets its start padding.
        viewHolder.bind(data)
    }
}
