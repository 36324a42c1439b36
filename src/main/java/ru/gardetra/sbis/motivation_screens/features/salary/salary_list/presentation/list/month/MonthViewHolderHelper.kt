/*
 * Creates and fills month rows for the list. createViewHolder inflates the month layout into a new
 * MonthViewHolder, and bindToViewHolder passes each Month model to that holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.month

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

internal class MonthViewHolderHelper : ViewHolderHelper<SalaryListModel.Month, MonthViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): MonthViewHolder {
        return MonthViewHolder(
            LayoutInflater
                .from(parentView.context)
                .inflate(R.layout.salary_list_item_month, parentView, false)
        )
    }

    override fun bindToViewHolder(data: SalaryListModel.Month, viewHolder: MonthViewHolder) {
        viewHolder.bind(data)
    }
}
