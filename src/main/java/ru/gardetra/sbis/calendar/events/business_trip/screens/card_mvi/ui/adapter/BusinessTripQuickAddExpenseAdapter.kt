/*
 * Shows quick-add expense entries as clickable rows that display each entry's name and hand the
 * tapped entry to the callback given at construction. Callers assign `entities`. The setter stores
 * the list and passes it to `ListAdapter.submitList`. DiffUtil then matches rows by
 * `expenseItemId` and redraws only the rows whose data changed.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripQuickAddEntityItemBinding

internal class BusinessTripQuickAddExpenseAdapter(
    private val onEntityClick: (BtPlusItemUi) -> Unit
) : ListAdapter<BtPlusItemUi, BusinessTripQuickAddExpenseAdapter.ViewHolder>(callback) {

    /**
     * Reading this gives the last assigned list at once. `ListAdapter` may still be diffing it in
     * the background, so it can be ahead of what `getItem` returns.
     */
    var entities = listOf<BtPlusItemUi>()
        set(value) {
            field = value
            submitList(value)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    inner class ViewHolder(
        private val binding: BusinessTripQuickAddEntityItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // row views itself and would throw if the view already had a parent.
        constructor(parent: ViewGroup) : this(
            BusinessTripQuickAddEntityItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(data: BtPlusItemUi) {
            binding.root.text = data.name
            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows and not one it showed earlier.
            binding.root.setOnClickListener {
                onEntityClick(data)
            }
        }
    }

    companion object {
        private val callback = object : DiffUtil.ItemCallback<BtPlusItemUi>() {
            // Matching by `expenseItemId` lets an entry whose other fields changed update in place
            // instead of being removed and inserted again.
            override fun areItemsTheSame(oldItem: BtPlusItemUi, newItem: BtPlusItemUi) =
                oldItem.expenseItemId == newItem.expenseItemId

            override fun areContentsTheSame(oldItem: BtPlusItemUi, newItem: BtPlusItemUi) =
                oldItem == newItem
        }
    }
}
