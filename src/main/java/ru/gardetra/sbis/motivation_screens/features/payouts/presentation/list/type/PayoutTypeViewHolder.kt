/*
 * Holds the title view of a payout type header row and sets it from the model's string resource
 * id.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.type

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsItemModel

/**
 * ViewHolder для списка выплат - тип выплаты.
 *
 * @param itemView вью для отрисовки
 *
 */
class PayoutTypeViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val textView: SbisTextView = itemView.findViewById(R.id.motivation_payouts_cell_type_title)!!

    /**
     * Установка данных.
     */
    fun bind(model: PayoutsItemModel.PayoutType) {
        // The title is resolved through the view's context on each bind; an id with no string
        // resource makes getString throw Resources.NotFoundException.
        textView.text = textView.context.getString(model.titleRes)
    }
}
