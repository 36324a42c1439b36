/*
 * Shows DocumentMenuItem values as RecyclerView rows. Each row gets its title from the item's
 * string resource, an icon glyph tinted with the item's theme colour, and a click handler that
 * hands the item to the listener. setItems swaps the whole list and redraws every row.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.my_documents.R

class MyDocumentsDetailMenuAdapter(
    private var items: List<DocumentMenuItem>,
    itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MyDocumentsDetailMenuAdapter.MenuItemHolder>() {

    /**
     * Kept nullable; bind passes it on and clicks call it through a safe call, so a null value
     * leaves rows unresponsive.
     */
    private var itemClickListener: OnItemClickListener? = itemClickListener

    /** Listener слушатель нажатий на взаимодействия с меню */
    fun interface OnItemClickListener {
        fun onItemClick(item: DocumentMenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        return MenuItemHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.my_documents_detail_menu_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): List<DocumentMenuItem> {
        return items
    }

    fun setItems(items: List<DocumentMenuItem>) {
        this.items = items
        // No diffing is done: every row is rebound, even if only one entry changed.
        notifyDataSetChanged()
    }

    /** Holder элемента меню */
    class MenuItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.document_menu_item_title)
        private val icon: TextView = itemView.findViewById(R.id.document_menu_item_icon)

        private fun getIcon(item: DocumentMenuItem): CharSequence {
            // The icon is a text glyph, so its colour is applied as a span covering the whole
            // string, from 0 to its length.
            val iconString = SpannableString(itemView.context.resources.getString(item.iconRes))
            iconString.setSpan(ForegroundColorSpan(itemView.context.getColorFromAttr(item.iconColorRes)), 0,
                    iconString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return iconString
        }

        private fun getTitle(item: DocumentMenuItem): String {
            return itemView.context.resources.getString(item.titleRes)
        }

        fun bind(item: DocumentMenuItem, listener: OnItemClickListener?) {
            title.text = getTitle(item)
            icon.text = getIcon(item)
            // Holders are recycled, so the click handler is replaced on each bind to capture the
            // item currently shown.
            itemView.setOnClickListener { listener?.onItemClick(item) }
        }
    }
}
