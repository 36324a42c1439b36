/*
 * Feeds a list of settings items into a RecyclerView, using each item's viewTypeId as its view
 * type. Attaching to the RecyclerView builds the holder factory, so it must happen before any
 * holder is created. Creation maps a view type back to the class of a current item, and binding
 * sends theme holders to setData and all others to bind.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.factory.ConversationSettingsItemViewHolderFactory
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.factory.ConversationSettingsItemViewHolderFactoryImpl

internal abstract class ConversationSettingsAdapter :
    RecyclerView.Adapter<AbstractViewHolder<ConversationSettingsItem>>() {

    private val items = mutableListOf<ConversationSettingsItem>()

    /**
     * Set only in onAttachedToRecyclerView; onCreateViewHolder before attachment throws because
     * the property is still uninitialized.
     */
    private lateinit var itemFactory: ConversationSettingsItemViewHolderFactory

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewTypeId

    /**
     * Returns the backing list itself, not a copy, so a later submitItems changes what callers
     * see.
     */
    fun getItems(): List<ConversationSettingsItem> = items

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        itemFactory = ConversationSettingsItemViewHolderFactoryImpl(recyclerView)
    }

    fun submitItems(newItems: List<ConversationSettingsItem>) {
        items.clear()
        items.addAll(newItems)
        // Replaces the whole list and redraws every row, with no diffing between old and new
        // items.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<ConversationSettingsItem>, position: Int) {
        val item = items[position]
        // Theme holders get the item cast to ConversationSettingsThemeItem, which is valid only
        // while each theme holder's position holds that type.
        when (holder) {
            is ConversationSettingsThemeItemViewHolder -> {
                holder.setData(item as ConversationSettingsThemeItem)
            }
            else -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationSettingsItemViewHolder<*> {
        // Uses the first item with a matching viewTypeId, so the list must contain one or first
        // throws. For example, viewType 0 finds a ConversationSettingsThemeItem and passes that
        // class to the factory.
        return itemFactory.createViewHolder(items.first { it.viewTypeId == viewType }::class.java)
    }
}
