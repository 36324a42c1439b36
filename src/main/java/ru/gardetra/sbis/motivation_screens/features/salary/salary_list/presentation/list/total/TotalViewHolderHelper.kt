/*
 * Supplies the list framework with TotalViewHolder instances inflated from salary_list_item_total
 * and forwards each Total model to the holder's bind. A holder is created once per row view, and
 * bindToViewHolder may then run many times as rows are reused.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.total

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * Helper для отображения [TotalItem] в списке.
 */
internal class TotalViewHolderHelper : ViewHolderHelper<SalaryListModel.Total, TotalViewHolder> {

    /**
     * Passing the parent with attachToRoot false gives the view the parent's layout params while
     * leaving the RecyclerView to attach it itself.
     */
    override fun createViewHolder(parentView: ViewGroup): TotalViewHolder {
        return TotalViewHolder(
            LayoutInflater.from(parentView.context).inflate(
                R.layout.salary_list_item_total,
                parentView,
                false
            )
        )
    }

    override fun bindToViewHolder(data: SalaryListModel.Total, viewHolder: TotalViewHolder) {
        viewHolder.bind(data)
    }
}
