/*
 * Shows a selected item as plain text and passes a tap on the close icon to the bound item's
 * onClick.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью-холдер выбранного элемента, представленного текстом.
 */
internal class SelectedItemTextViewHolder(
    @Px maxItemWidth: Int,
    view: SelectedItemView
) : SelectedItemViewHolder<SelectedTextItem>(maxItemWidth, view) {

    /**
     * Looked up once; the !! fails at construction if the layout lacks this id.
     */
    private val title: TextView = view.findViewById<TextView>(R.id.title)!!

    init {
        // The listener is set once and reads item only when tapped.
        view.findViewById<View>(R.id.close_icon)!!.setOnClickListener { item.onClick() }
    }

    override fun bind() {
        title.text = item.text
    }
}
