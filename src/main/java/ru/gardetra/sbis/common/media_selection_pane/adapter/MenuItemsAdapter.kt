/*
 * Drives the pane's RecyclerView over a mixed list of OptionItem and AttachmentsItem. The layout
 * resource id doubles as the view type: getItemViewType maps each item class to its layout,
 * onCreateViewHolder inflates that layout and picks the matching holder, and onBindViewHolder
 * casts the item at that position to the type the holder expects. The constructor copies the list,
 * so later changes reach the adapter only through updateItem.
 */
package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.media_selection_pane.AttachmentsItem
import ru.gardetra.sbis.common.media_selection_pane.CheckablePreviewClickListener
import ru.gardetra.sbis.common.media_selection_pane.MediaPaneItem
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.media_selection_pane.R

/**
 * Адаптер для списка типов вложений.
 *
 * @property listener слушатель клика по элементу [OptionItem]
 */
internal class MenuItemsAdapter(
    list: List<MediaPaneItem>,
    private val listener: MediaSelectionPane.OnMenuOptionItemClickListener,
    private val checkablePreviewClickListener: CheckablePreviewClickListener
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    /** Список всех безенес-элементов списка. */
    private val items: MutableList<MediaPaneItem> = list.toMutableList()

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, which compiles only if these two branches cover every
     * MediaPaneItem subtype. A new subtype needs a branch here and one in onCreateViewHolder.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when(val item = items[position]) {
        is AttachmentsItem -> R.layout.media_selection_pane_attachments_item
        is OptionItem -> R.layout.media_selection_pane_menu_item
    }

    /**
     * The position must be in 0 until itemCount, or set throws IndexOutOfBoundsException.
     * notifyItemChanged then rebinds only that row.
     */
    fun updateItem(item: MediaPaneItem, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val viewHolder = holder
        // The casts depend on the view type mapping: a holder created for a layout is only bound
        // to positions whose item class maps to that layout.
        when (viewHolder) {
            is MenuTextItemViewHolder -> {
                viewHolder.bind(items[position] as OptionItem)
            }
            is MenuAttachmentsItemViewHolder -> {
                viewHolder.bind(items[position] as AttachmentsItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Any other layout id throws. For example, a type added to getItemViewType but not here
        // fails when the holder is created.
        return when (viewType) {
            R.layout.media_selection_pane_menu_item ->
                MenuTextItemViewHolder(view, listener)

            R.layout.media_selection_pane_attachments_item ->
                MenuAttachmentsItemViewHolder(view, checkablePreviewClickListener)

            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }
}
