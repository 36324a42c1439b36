/*
 * Holds the row view for the total-sum item and copies the model's sum into its text view each
 * time the list binds the row.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.total

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * ViewHolder для [TotalItem].
 */
internal class TotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved once per holder, and the `!!` makes construction throw if the inflated layout has
     * no total_sum_text view.
     */
    private val totalView: SbisTextView = itemView.findViewById(R.id.total_sum_text)!!

    fun bind(model: SalaryListModel.Total) {
        totalView.text = model.sum
    }
}
