/*
 * Shows a list of chip items in a nested RecyclerView, with the chips adapter supplied through the
 * config. The config is the cell's identity in the list. Content is always reported as unchanged,
 * so the only update is mergeFrom copying the vertical flag into the existing cell. When the view
 * holder is created, the nested list's item animator is removed.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementChipsAdapter

/**
 * Ячейка списка предметов
 *
 * @property isVertical признак вертикального расположения списка
 *
 * @param T тип элемента списка
 */
internal data class ItemListCell<T>(
    val isVertical: ObservableField<Boolean>,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config<T>
) : StatementBaseCell(R.layout.my_documents_statements_cell_item_list),
    ComparableItem<ItemListCell<T>>,
    MergeableItem<ItemListCell<T>>,
    ViewHolderCallback {

    /**
     * As a data class, the config is equal to another config only when the adapter and the
     * paddings are both equal.
     */
    data class Config<T>(
        val adapter: StatementChipsAdapter<T>,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()

    override fun areTheSame(cell: ItemListCell<T>): Boolean = config == cell.config

    /**
     * Because this always returns true, a change in orientation never marks the content as
     * changed. It reaches the view only through mergeFrom.
     */
    override fun hasTheSameContent(cell: ItemListCell<T>): Boolean = true

    override fun mergeFrom(cell: ItemListCell<T>) {
        isVertical.set(cell.isVertical.get())
    }

    override fun afterCreateViewHolder(parent: ViewGroup, view: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parent, view, viewHolder)
        // The !! throws if the inflated layout has no view with this id. Setting a null animator
        // stops the nested list from animating its chip changes.
        view.findViewById<RecyclerView>(R.id.my_documents_statements_cell_item_list_recycler_view)!!
            .itemAnimator = null
    }
}
