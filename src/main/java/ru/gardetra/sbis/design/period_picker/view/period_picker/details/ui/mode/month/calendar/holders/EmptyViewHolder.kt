/*
 * Holder for an empty grid cell: a plain view with nothing to bind, 1 px high and as wide as its
 * column, so it fills a slot without showing anything.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R

/**
 * Холдер пустой ячейки перед первым днём месяца.
 */
internal class EmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    View(parent.context).apply {
        id = R.id.date_picker_empty_item
        /**
         * The 1 px height comes only from this view; the row's final height also depends on the
         * other cells in it.
         */
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 1)
    }
) {

    companion object {
        /** Тип пустого элемента. */
        val ITEM_TYPE = R.id.date_picker_empty_item_type_id
    }
}
