/*
 * Holder for the list's expand row. It inflates the collapse-view layout and, through its own
 * bind, sends clicks on the whole row to a handler it is given. It passes false to the base class
 * for isActivityByMap.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCollapseViewBinding
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityExpandViewModel2

/**
 * Вью холдер элемента разворота списка, по нажатию на который вызывается переданный обработчик.
 */
internal class ExpandedItemViewHolder2 private constructor(
    itemView: View,
) : CalendarActivityDayAdapterViewHolderBase<CalendarActivityExpandViewModel2>(itemView, false) {

    constructor(parent: ViewGroup) : this(
        CalendarMapActivityDayCollapseViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root as View
    )

    /**
     * Setting the listener replaces any earlier one, so a recycled holder keeps only the latest
     * handler.
     */
    fun bind(onClick: () -> Unit) {
        itemView.setOnClickListener { onClick() }
    }
}
