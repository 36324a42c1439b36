/*
 * Shows the business-trip document's menu items in a RecyclerView. Each holder inflates one row
 * layout and binds the item's title, its icon character and its icon colour. A row click is
 * forwarded to the listener with that item. Assigning a new list redraws every row.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentMenuItemBinding
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem

/**
 * Адаптер списка в меню редактирования документа бизнес-поездки.
 *
 * @param listener Клик по пункту меню
 */
internal class BusinessTripDocumentMenuAdapter(
    items: List<BusinessTripMenuItem>,
    private val listener: OnItemClickListener
): RecyclerView.Adapter<BusinessTripDocumentMenuAdapter.MenuItemHolder>() {

    /**
     * Элементы меню
     */
    var items: List<BusinessTripMenuItem> = items
        /**
         * Any assignment refreshes all rows through notifyDataSetChanged, even if the list is
         * unchanged, because no diff is computed.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        // The listener is passed on every bind, so a recycled holder's click handler is replaced
        // and always reports the item now shown.
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MenuItemHolder {
        return MenuItemHolder(group)
    }

    /**
     * Вью холдер элемента меню.
     */
    internal class MenuItemHolder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        constructor(group: ViewGroup) : this(LayoutInflater.from(group.context).inflate(R.layout.business_trip_document_menu_item, group, false))

        /**
         * Bound lazily to itemView on the first bind, then reused for the holder's lifetime.
         */
        private val binding: BusinessTripDocumentMenuItemBinding by lazy {
            BusinessTripDocumentMenuItemBinding.bind(itemView)
        }

        fun bind(item: BusinessTripMenuItem, listener: OnItemClickListener) {
            binding.businessTripDocumentMenuItemTitle.setText(item.titleRes)
            // The icon is drawn as text: the item's single character becomes the view's text.
            binding.businessTripDocumentMenuItemIcon.text = item.icon.character.toString()
            // The colour resource is resolved with the row view's context.
            binding.businessTripDocumentMenuItemIcon.setTextColor(ContextCompat.getColor(itemView.context, item.iconColorRes))
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    /**
     * Обработчик нажатий на элемент меню.
     */
    fun interface OnItemClickListener {

        /**
         * Клик по пункту меню.
         *
         * @param item Элемент меню
         */
        fun onItemClick(item: BusinessTripMenuItem)
    }
}
