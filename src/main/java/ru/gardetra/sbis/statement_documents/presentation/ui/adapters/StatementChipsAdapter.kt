/*
 * Lists items of any type as button chips. Text and click behaviour are supplied as lambdas, so
 * the adapter knows nothing about the item type. ListAdapter diffs each submitted list with an
 * item callback, which by default compares items by equality.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.statement_documents.databinding.MyDocumentsStatementsCellItemListItemBinding

/**
 * The item text is resolved with a Context only at bind time, so it can come from resources.
 */
@ExcludeFromCoverageGenerated
internal class StatementChipsAdapter<T : Any> (
    itemCallback: DiffUtil.ItemCallback<T> = createItemCallback(),
    private val getText: (item: T, context: Context) -> String,
    private val itemClickAction: (item: T) -> Unit
) : ListAdapter<T, StatementChipViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementChipViewHolder {
        // Created with attachToParent false because RecyclerView adds the view itself.
        val bindingItem = MyDocumentsStatementsCellItemListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StatementChipViewHolder(binding = bindingItem)
    }

    override fun onBindViewHolder(holder: StatementChipViewHolder, position: Int) {
        // Both lambdas capture the item bound at this position. A click therefore reports the item
        // shown until the holder is bound again.
        val item = getItem(position)
        holder.bind(
            clickListener = { itemClickAction(item) },
            getText = { context -> getText(item, context) }
        )
    }

    companion object {
        /**
         * Create [DiffUtil.ItemCallback].
         *
         * @param areTheSame function to check items for sameness.
         * @param areContentTheSame function to check items for sameness content.
         *
         * @return default [DiffUtil.ItemCallback].
         */
        fun <T : Any> createItemCallback(
            areTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
            areContentTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem }
        ): DiffUtil.ItemCallback<T> {
            // With both default checks using ==, an item whose data changes fails areItemsTheSame.
            // It is treated as removed and inserted, not as changed in place.
            return object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                    return areTheSame.invoke(oldItem, newItem)
                }

                override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                    return areContentTheSame.invoke(oldItem, newItem)

                }
            }
        }
    }
}
