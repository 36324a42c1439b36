/*
 * Builds and binds month rows for the list framework: createViewHolder inflates the month cell
 * layout into a new PayoutMonthViewHolder, and bindToViewHolder later hands each Month model to
 * that holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.month

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - месяц - строитель.
 *
 */
class PayoutMonthViewHolderHelper : ViewHolderHelper<PayoutsItemModel.Month, PayoutMonthViewHolder> {

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): PayoutMonthViewHolder {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it, since RecyclerView attaches item views itself.
        return PayoutMonthViewHolder(
            itemView = LayoutInflater.from(parentView.context).inflate(
                R.layout.motivation_payouts_cell_month,
                parentView,
                false
            )
        )
    }

    /** @SelfDocumented */
    override fun bindToViewHolder(data: PayoutsItemModel.Month, viewHolder: PayoutMonthViewHolder) {
        viewHolder.bind(data)
    }
}
