/*
 * Shows market entries in a RecyclerView, with every row built in code as a MarketItemView sized
 * by the style holder. Replacing items rebinds the whole list, and row clicks go from each holder
 * through a position check to itemClickListener.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListStyleHolder

/**
 * Адаптер для списка элементов маркета
 */
internal class MarketListAdapter(
    private val styleHolder: MarketListStyleHolder
) : RecyclerView.Adapter<MarketListAdapter.MarketItemViewHolder>() {

    /**
     * Gets the adapter position of the clicked row. It is called only for valid positions whose
     * item is not a Stub.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    var items: List<MarketDataListItem> = emptyList()
        set(value) {
            // If an equal list is assigned, nothing is rebound. Any other list triggers a full
            // notifyDataSetChanged, because there is no item diffing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MarketItemViewHolder, position: Int) {
        holder.view.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketItemViewHolder {
        val view = MarketItemView(parent.context, styleHolder).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                styleHolder.itemHeight
            )
        }
        // The position is checked against NO_POSITION before items is indexed. A holder whose row
        // was removed, or is waiting for layout, reports NO_POSITION and would otherwise index out
        // of range.
        return MarketItemViewHolder(view) { position ->
            if (position != RecyclerView.NO_POSITION && items[position] !is MarketDataListItem.Stub) {
                itemClickListener?.invoke(position)
            }
        }
    }

    class MarketItemViewHolder(
        val view: MarketItemView,
        itemClickListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The listener is attached once, when the holder is created. The position is read at
            // click time, so a recycled holder always reports the row it currently shows.
            view.setOnClickListener { itemClickListener.invoke(bindingAdapterPosition) }
        }
    }
}
