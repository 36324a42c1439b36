/*
 * Fills a year header row: the year name goes into one text view, the average prefix is shown or
 * removed from layout according to hasAverage, and the sum is written through textWithUnit. All
 * three views are looked up once in the constructor and reused on every bind.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.year

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.textWithUnit
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * ViewHolder для [YearItem].
 */
internal class YearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup throws at construction if salary_list_item_year lacks that id.
     */
    private val yearView: SbisTextView = itemView.findViewById(R.id.year_text)!!
    private val averageView: SbisTextView = itemView.findViewById(R.id.average_text)!!
    private val averagePrefixView: SbisTextView = itemView.findViewById(R.id.average_prefix)!!

    fun bind(model: SalaryListModel.Year) {
        yearView.text = model.name
        // GONE rather than INVISIBLE, so the hidden prefix takes up no space in the row.
        averagePrefixView.visibility = if (model.hasAverage) {
            View.VISIBLE
        } else {
            View.GONE
        }
        averageView.textWithUnit(model.sum, true)
    }
}
