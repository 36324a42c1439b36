/*
 * Holds the views of one payout row and fills them from a Payout model with the date, the
 * description and the formatted sum, then shifts the row's start by the model's offset.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.payout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - выплата.
 *
 * @param itemView вью для отрисовки
 *
 */
class PayoutViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val dateView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_payout_date)!!
    private val descriptionView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_payout_description)!!
    private val sumView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_payout_sum)!!

    /**
     * Установка данных.
     */
    fun bind(model: PayoutsItemModel.Payout) {
        dateView.text = model.date
        descriptionView.text = model.description
        sumView.text = model.money.toDisplayWithStyle(itemView.context)

        // Only the left padding changes, and the other three sides are read back from the view.
        // Setting it on every bind keeps a recycled holder from showing the offset of the item it
        // showed before.
        itemView.setPadding(
            model.startOffset.getDimenPx(itemView.context),
            itemView.paddingTop,
            itemView.paddingRight,
            itemView.paddingBottom,
        )
    }
}
