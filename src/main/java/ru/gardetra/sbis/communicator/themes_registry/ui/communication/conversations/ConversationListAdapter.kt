/*
 * Shows conversation models in a RecyclerView with a single cell type. setItems swaps the backing
 * list and redraws every row. Each bind fills a ConversationItemView and installs click and
 * long-click listeners that report the model bound to that row.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.core.views.conversation_views.ConversationItemView

/**
 * Адаптер списка реестра тем: каждая тема показывается в [ConversationItemView].
 */
class ConversationListAdapter : RecyclerView.Adapter<ConversationListAdapter.ConversationViewHolder>() {

    private var items: List<ConversationModel> = emptyList()

    /** Нажатие на тему. */
    var onItemClick: ((ConversationModel) -> Unit)? = null

    /** Долгое нажатие на тему. */
    var onItemLongClick: ((ConversationModel) -> Unit)? = null

    /** Показать [conversations] вместо прежнего списка. */
    fun setItems(conversations: List<ConversationModel>) {
        items = conversations
        // Without a full refresh, the RecyclerView would keep the old rows and could bind
        // positions past the end of the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(ConversationItemView(parent.context))

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val model = items[position]
        holder.view.bind(model)
        // Holders are reused, so the listeners are set again on every bind. Each one captures this
        // bind's model, so a tap reports the theme the row shows now.
        holder.view.setOnClickListener { onItemClick?.invoke(model) }
        // Returning true consumes the long press, so the plain click does not fire as well.
        holder.view.setOnLongClickListener { onItemLongClick?.invoke(model); true }
    }

    /** Ячейка темы. */
    class ConversationViewHolder(val view: ConversationItemView) : RecyclerView.ViewHolder(view)
}
