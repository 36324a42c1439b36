/*
 * Shows TaxReason items in a RecyclerView, diffing each submitted list with TaxReasonDiffUtil.
 * Each row is inflated from a data-binding layout, and bind hands that layout the item plus a
 * click action that reports the item to the onItemClick callback given to the adapter.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsTaxReasonItemBinding
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason

/**
 * Адаптер списка причин [TaxReason]
 */
@ExcludeFromCoverageGenerated
internal class TaxReasonsAdapter(val onItemClick: (reason: TaxReason) -> Unit) :
    ListAdapter<TaxReason, TaxReasonsAdapter.TaxReasonViewHolder>(TaxReasonDiffUtil()) {

    override fun onBindViewHolder(holder: TaxReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Passes false for attachToRoot because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxReasonViewHolder {
        val itemBinding = MyDocumentsStatementsTaxReasonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaxReasonViewHolder(itemBinding)
    }

    /**
     * Вью холдер для [TaxReason]
     */
    inner class TaxReasonViewHolder(private val binding: MyDocumentsStatementsTaxReasonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TaxReason) {
            binding.item = item
            // The Runnable captures this item, and each bind replaces it, so a recycled row
            // reports the reason it currently shows.
            binding.onItemClick = Runnable {
                onItemClick(item)
            }
            // Applies the binding now instead of on the next frame, so the row shows the new item
            // before layout.
            binding.executePendingBindings()
        }
    }
}
