/*
 * Inflates one legend row and fills its icon, text and divider from a CalendarLegendItemData. The
 * private constructor takes a ready binding, while the internal one inflates it into the parent
 * without attaching it, as RecyclerView expects.
 */
package ru.gardetra.sbis.calendar_legend_header

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_legend_header.databinding.CalendarLegendHeaderLegendItemBinding
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon

/**
 * View holder элемента легенды.
 */
internal class HeaderContainerViewHolder private constructor(
    binding: CalendarLegendHeaderLegendItemBinding,
    private val click: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context
        get() = itemView.context

    private val icon = binding.calendarLegendHeaderMonthYearHeaderContainerItemIcon
    private val textView = binding.calendarLegendHeaderMonthYearHeaderContainerItemText
    private val divider = binding.calendarLegendHeaderMonthYearLegendItemDivider

    internal constructor(
        parent: ViewGroup,
        click: () -> Unit
    ) : this(CalendarLegendHeaderLegendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), click)

    /**
     * Заполнить item данными
     */
    internal fun bind(legendElement: CalendarLegendItemData, index: Int) {
        icon.setTextColor(legendElement.getIconColor(context))

        // Clearing the text when there is no icon keeps a recycled row from showing the previous
        // item's glyph.
        legendElement.icon?.let { icon.setSabyIcon(it) } ?: run { icon.text = "" }
        // The divider shows only on the row whose adapter position equals index, so -1 hides it on
        // every row.
        divider.isVisible = bindingAdapterPosition == index
        textView.text = legendElement.title
        itemView.setOnClickListener { click() }
    }
}
