/*
 * Binds a FilterItemModelListPeriod to a PeriodFilterItemView and reports clicks on the row to the
 * listener.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.period

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListPeriod
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/** [RecyclerView.ViewHolder] реализация для элемента списка на экране контента фильтров. */
internal class PeriodFilterViewHolder(
    private val view: PeriodFilterItemView,
    @Px private val startPaddingForMenu: Int,
    clickListener: PeriodFilterItemClickListener
) : RecyclerView.ViewHolder(view) {


    init {
        // The position is read when the click happens, not at bind time, so it still matches after
        // items move.
        view.setOnClickListener { clickListener.onItemClicked(bindingAdapterPosition) }
    }

    /**
     * Байндинг состояния ячейки списка.
     */
    fun bind(item: FilterItemModelListPeriod) {
        with(view) {
            title = item.title
            value = item.value
            // Set after value, so a new model's view is built from a copy that already holds this
            // item's value.
            model = item.model
            setLeftPadding(if (item.isUseMenuStartOffset) startPaddingForMenu else 0)
        }
    }
}
