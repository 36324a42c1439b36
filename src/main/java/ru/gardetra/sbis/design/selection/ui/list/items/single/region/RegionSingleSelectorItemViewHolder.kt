/*
 * Binds a region row in single-selection lists: the base class fills the shared parts, then this
 * holder shows a selection marker and an optional counter.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Реализация viewHolder для списка одиночных регионов.
 */
class RegionSingleSelectorItemViewHolder(
    view: View
) : DefaultSingleSelectorViewHolder<RegionSelectorItemModel>(view) {

    /**
     * Both views must exist in the inflated layout, because a missing id makes the non-null
     * assertion throw when the holder is constructed.
     */
    private val counter: TextView = view.findViewById<TextView>(R.id.counter)!!
    private val marker: View = view.findViewById<View>(R.id.marker)!!

    override fun bind(model: RegionSelectorItemModel) {
        super.bind(model)
        marker.visibility = if (model.meta.isSelected) View.VISIBLE else View.GONE
        val counterText = model.meta.formattedCounter
        // INVISIBLE rather than GONE keeps the counter's space in the row when there is no count.
        counter.visibility = if (counterText == null) View.INVISIBLE else View.VISIBLE
        counter.text = counterText
    }

    /**
     * The large limit lets long region titles wrap over many lines rather than be cut short.
     */
    override val titleMaxLines: Int
        get() = 1000
}
