/*
 * Supplies the list framework with YearViewHolder instances inflated from salary_list_item_year
 * and forwards each Year model to the holder's bind. One holder is created per row view and then
 * rebound to whichever year that row shows.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.year

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListModel

/**
 * Helper для отображения [YearItem] в списке.
 */
internal class YearViewHolderHelper : ViewHolderHelper<SalaryListModel.Year, YearViewHolder> {

    /**
     * attachToRoot is false because RecyclerView attaches item views itself, while the parent
     * still provides the layout params.
     */
    override fun createViewHolder(parentView: ViewGroup): YearViewHolder {
        return YearViewHolder(
            LayoutInflater.from(parentView.context).inflate(
                R.layout.salary_list_item_year,
                parentView,
                false
            )
        )
    }

    override fun bindToViewHolder(data: SalaryListModel.Year, viewHolder: YearViewHolder) {
        viewHolder.bind(data)
    }
}
