/*
 * Holds the views of one month row in the payouts list and fills them from a Month model, with the
 * date text as the title and the formatted money as the sum.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.month

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - месяц.
 *
 * @param itemView вью для отрисовки
 *
 */
class PayoutMonthViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once at construction; the !! makes a layout without this id fail right there with
     * a NullPointerException.
     */
    private val titleView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_month_title)!!
    private val sumView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_month_sum)!!

    /**
     * Установка данных.
     */
    fun bind(model: PayoutsItemModel.Month) {
        titleView.text = model.date
        sumView.text = model.money.toDisplayWithStyle(itemView.context)
    }
}
