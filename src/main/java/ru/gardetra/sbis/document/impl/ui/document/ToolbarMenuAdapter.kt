/*
 * Shows a list of ToolbarMenuItem entries in a RecyclerView, one inflated row per item, with its
 * title, its icon glyph text and a themed icon color. Assigning items diffs the previous list
 * against the new one by each item's ordinal and sends only the resulting inserts, removals and
 * moves to the adapter. Tapping a row passes that row's item to the listener given to the
 * constructor.
 */
package ru.gardetra.sbis.document.impl.ui.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem

/**
 * Адаптер, отображающий визуальное представление пунктов меню документа.
 */
internal class ToolbarMenuAdapter(
        private val itemClickListener: (ToolbarMenuItem) -> Unit
) : RecyclerView.Adapter<ToolbarMenuAdapter.ItemViewHolder>() {

    /**
     * Список пунктов меню, отображаемых в тулбаре.
     */
    var items: List<ToolbarMenuItem> = emptyList()
        set(value) {
            // The old list is captured before the field is replaced, so the callback compares old
            // against new while getItemCount already returns the new size.
            val lastItems = field
            field = value
            // The diff is computed synchronously on the calling thread before the updates are
            // dispatched.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                // Items match by ordinal, so for old [A, B] and new [B] the result is one removal
                // at position 0.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        lastItems[oldItemPosition].ordinal == value[newItemPosition].ordinal

                override fun getOldListSize(): Int = lastItems.size

                override fun getNewListSize(): Int = value.size

                // Matched items always count as unchanged, so this diff never rebinds a row whose
                // ordinal stayed in the list.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
            }).dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.document_impl_menu_item, parent, false)
            )

    class ItemViewHolder(itemView: View) : AbstractViewHolder<ToolbarMenuItem>(itemView) {

        private val title: TextView = itemView.findViewById(R.id.document_impl_menu_item_title)
        private val icon: TextView = itemView.findViewById(R.id.document_impl_menu_item_icon)

        fun bind(item: ToolbarMenuItem, listener: (ToolbarMenuItem) -> Unit) {
            super.bind(item)
            title.text = itemView.resources.getString(item.titleRes)
            icon.text = itemView.resources.getString(item.iconRes)
            // Resolves the item's theme attribute to a color int through the row's context.
            icon.setTextColor(ThemeUtil.getThemeColorInt(itemView.context, item.iconColorAttr))
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener { listener(item) }
        }
    }
}
