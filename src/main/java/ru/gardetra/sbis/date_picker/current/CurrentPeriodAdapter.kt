/*
 * Shows the quick period list in three row kinds. setItems replaces the whole list,
 * getItemViewType picks a row kind from each item's class, onCreateViewHolder inflates the
 * matching data binding, and onBindViewHolder sets that binding's view model. An item that is
 * neither CurrentPeriodVM nor RecentPeriodLabelVM gets the recent row kind and is cast to
 * RecentPeriodVM when bound.
 */
package ru.gardetra.sbis.date_picker.current

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.date_picker.databinding.ItemCurrentPeriodBinding
import ru.gardetra.sbis.date_picker.databinding.ItemRecentPeriodBinding
import ru.gardetra.sbis.date_picker.databinding.ItemRecentPeriodLabelBinding

/**
 * Адаптер экрана быстрого выбора периода.
 */
internal class CurrentPeriodAdapter : RecyclerView.Adapter<CurrentPeriodAdapter.Holder>() {

    private var items: List<Any> = emptyList()

    /** Показать элементы [items]. */
    fun setItems(items: List<Any>) {
        this.items = items
        // The list is replaced as a whole, so every row is redrawn without comparing old and new
        // items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The class of the item decides the row kind.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CurrentPeriodVM -> TYPE_CURRENT
        is RecentPeriodLabelVM -> TYPE_LABEL
        else -> TYPE_RECENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_CURRENT -> ItemCurrentPeriodBinding.inflate(inflater, parent, false)
                TYPE_LABEL -> ItemRecentPeriodLabelBinding.inflate(inflater, parent, false)
                else -> ItemRecentPeriodBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * The type of the holder's binding decides which view model type the item is cast to.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ItemCurrentPeriodBinding -> binding.viewModel = items[position] as CurrentPeriodVM
            is ItemRecentPeriodLabelBinding -> binding.viewModel = items[position] as RecentPeriodLabelVM
            is ItemRecentPeriodBinding -> binding.viewModel = items[position] as RecentPeriodVM
        }
        // Applies the new view model at once instead of waiting for a scheduled rebind.
        holder.binding.executePendingBindings()
    }

    /** Держатель элемента. */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Row kinds returned by getItemViewType and read by onCreateViewHolder.
 */
private const val TYPE_CURRENT = 0
private const val TYPE_LABEL = 1
private const val TYPE_RECENT = 2
