/*
 * Shows the client types as a single-choice list with a mark on the chosen row. Selection starts
 * from the given type and is kept in newSelectedItem. A tap stores the item's type, reports it
 * through onSelected and rebinds every row, so the mark moves to the tapped row.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.ClientTypeItem
import ru.gardetra.sbis.clients_filters.R

internal class ClientTypeAdapter(
    private val items: List<ClientTypeItem>,
    private val selectedItem: ClientType?,
    private val onSelected: (ClientType?) -> Unit
) : RecyclerView.Adapter<ClientTypeViewHolder>() {

    private var newSelectedItem = selectedItem

    /**
     * This is a public var, so callers can replace it. A replacement skips the default selection
     * update and rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    var onClickListener: (ClientTypeItem) -> Unit = {
        newSelectedItem = it.type
        onSelected(newSelectedItem)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ClientTypeViewHolder, position: Int) {
        val item = items[position]
        // The row label comes from the item's toString().
        holder.filterName.text = item.toString()
        holder.itemView.setOnClickListener {
            onClickListener(item)
        }
        // This is evaluated on every bind because rows are recycled and would otherwise keep a
        // stale mark.
        holder.mark.isVisible = items[position].type == newSelectedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientTypeViewHolder =
        ClientTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.clients_filters_selectable_item,
                parent,
                false
            )
        )
}
