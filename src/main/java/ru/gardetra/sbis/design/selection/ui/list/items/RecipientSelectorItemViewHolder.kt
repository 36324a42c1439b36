/*
 * Binds a recipient row through the default single selection holder, using the single region item
 * layout. The layout's counter is hidden for good, and a marker shows on the selected recipient.
 * create inflates the row without attaching it, because RecyclerView adds rows itself.
 */
package ru.gardetra.sbis.design.selection.ui.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Строка списка выбора получателей: заголовок, подзаголовок и отметка выбранного получателя.
 */
internal class RecipientSelectorItemViewHolder(
    view: View
) : DefaultSingleSelectorViewHolder<RecipientSelectorItemModel>(view) {

    /**
     * The !! makes construction fail at once if the layout has no marker view.
     */
    private val marker: View = view.findViewById<View>(R.id.marker)!!

    init {
        // Hidden once at construction; bind never shows it again.
        view.findViewById<View>(R.id.counter)!!.visibility = View.GONE
    }

    override fun bind(data: RecipientSelectorItemModel) {
        super.bind(data)
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not they
        // are selected.
        marker.visibility = if (data.meta.isSelected) View.VISIBLE else View.INVISIBLE
    }

    companion object {

        /** Создаёт строку в списке [parent]. */
        fun create(parent: ViewGroup) = RecipientSelectorItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.selection_list_region_single_item, parent, false)
        )
    }
}
