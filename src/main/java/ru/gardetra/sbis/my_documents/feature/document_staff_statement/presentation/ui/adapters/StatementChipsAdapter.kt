/*
 * Shows a generic list of chips. Items go through ListAdapter, which diffs old and new lists with
 * the given callback, and each visible position is drawn by a StatementChipViewHolder. The caller
 * supplies how an item becomes text and what a click does. onBindViewHolder wraps both in closures
 * over the item, so the holder never sees T.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsCellItemListItemBinding

/**
 * Адаптер для чипсов, по которым можно сформировать заявление
 *
 */
internal class StatementChipsAdapter<T>(
    callback: DiffUtil.ItemCallback<T> = createItemCallback(),
    private val getText: (T, Context) -> String,
    private val itemClickAction: (T) -> Unit
) : ListAdapter<T, StatementChipViewHolder>(callback) {

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementChipViewHolder {
        return StatementChipViewHolder(
            MyDocumentsStatementsCellItemListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StatementChipViewHolder, position: Int) {
        // The item is read once and captured, so the click and text lambdas keep referring to this
        // value until the row is bound again.
        val item = getItem(position)
        holder.bind(
            clickListener = { itemClickAction.invoke(item) },
            textProvider = { context -> getText.invoke(item, context) }
        )
    }

    /**
     * The constructor uses createItemCallback as its default. With both default comparators,
     * identity and content are both equals(). So an item whose fields changed is treated as one
     * item removed and another inserted, not as a changed item.
     */
    companion object {
        /**
         * Создает [DiffUtil.ItemCallback] для работы с адаптером
         *
         * @param areTheSame - функция проверки равенства
         * @param areContentTheSame - функция проверки равности контента
         */
        fun <T> createItemCallback(
            areTheSame: (T, T) -> Boolean = { left, right -> left == right },
            areContentTheSame: (T, T) -> Boolean = { left, right -> left == right }
        ): DiffUtil.ItemCallback<T> {
            return object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                    // When this returns true, ListAdapter then calls areContentsTheSame to decide
                    // whether the row needs rebinding.
                    return areTheSame.invoke(oldItem, newItem)
                }

                override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                    return areContentTheSame.invoke(oldItem, newItem)
                }
            }
        }
    }
}
