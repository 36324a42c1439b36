/*
 * Shows one chips filter row and reports selection changes to the listener along with the row's
 * adapter position. The selection delegate is installed once per holder in init, so it keeps
 * working across rebinds.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListChips

/**
 * Холдер строки фильтра-селектора чипсами.
 *
 * @param view вью строки.
 * @param clickListener слушатель изменения выбора.
 */
internal class ChipsFilterViewHolder(
    private val view: ChipsFilterItemView,
    private val clickListener: ChipsFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.selectionDelegate = object : SbisChipsSelectionDelegate {
            override fun onSelect(id: Int) = Unit
            override fun onDeselect(id: Int) = Unit
            // Only onChange is forwarded. Single select and deselect events are ignored, so the
            // listener always gets the whole selected list.
            override fun onChange(selectedIds: List<Int>) {
                val position = bindingAdapterPosition
                // The position is NO_POSITION when the holder is not bound to an adapter position,
                // for example while it is being removed. A change at that moment is dropped.
                if (position != RecyclerView.NO_POSITION) clickListener.onItemClicked(position, selectedIds)
            }
        }
    }

    /** Показать строку [item]. */
    fun bind(item: FilterItemModelListChips) {
        // Every field is set from the item on each bind, so a recycled view keeps nothing from its
        // previous row.
        with(view) {
            title = item.title
            isSingleSelection = item.isSingleSelection
            allowEmptySelection = item.allowEmptySelection
            items = item.items
            value = item.value
        }
    }
}
