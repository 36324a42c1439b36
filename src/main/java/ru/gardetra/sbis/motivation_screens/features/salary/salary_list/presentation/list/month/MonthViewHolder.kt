/*
 * Holds the views of one month row and fills them from a SalaryListModel.Month. The name and sum
 * go into text views, and the model's badges manager is handed to the badge list view.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.month

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesListView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

internal class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once, when the holder is built. The !! makes a layout that lacks one
     * of these ids fail here with a NullPointerException, not later in bind.
     */
    private val monthView: SbisTextView = itemView.findViewById(R.id.month_name)!!
    private val sumView: SbisTextView = itemView.findViewById(R.id.month_sum)!!
    private val badgesListView: BadgesListView = itemView.findViewById(R.id.badges)!!

    fun bind(model: SalaryListModel.Month) {
        monthView.text = model.name
        sumView.text = model.sum
        badgesListView.manager = model.badgesManager
    }
}
