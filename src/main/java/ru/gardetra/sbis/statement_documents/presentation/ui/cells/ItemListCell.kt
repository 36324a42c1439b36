package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementChipsAdapter

/**
 * Ячейка с вложенным списком. Используется для работы со списком чипов, который имеет общий заголовок и кнопку добавления.
 *
 * @param isVertical расположить элементы чипов вертикально или горизонтально;
 * @param readOnly заблокировать кнопку добавления или нет;
 * @param config - см. [Paddings], [StatementChipsAdapter].
 */
internal data class ItemListCell<T : Any>(
    val isVertical: ObservableField<Boolean>,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config<T>,
) : StatementBaseCell(R.layout.my_documents_statements_cell_item_list), ComparableItem<ItemListCell<T>>, MergeableItem<ItemListCell<T>>,
    ViewHolderCallback {

    override fun afterCreateViewHolder(
        parentView: ViewGroup,
        createdView: View,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        // Disables item animations of the nested chip list, so its updates are applied without
        // add, remove or change animations.
        createdView.findViewById<RecyclerView>(R.id.my_documents_statements_cell_item_list_recycler_view)?.itemAnimator = null
    }

    override fun areTheSame(otherItem: ItemListCell<T>): Boolean = config == otherItem.config

    /**
     * Content always counts as equal, so a matching item is never rebound; changes reach the view
     * through mergeFrom and the observable isVertical field instead.
     */
    override fun hasTheSameContent(otherItem: ItemListCell<T>): Boolean = true

    override fun mergeFrom(otherItem: ItemListCell<T>) {
        // Only the orientation is copied; readOnly and config stay those of this cell.
        isVertical.set(otherItem.isVertical.get())
    }

    /**
     * Конфиг ячейки.
     *
     * @param adapter адаптер списочной верстки.
     * @param paddings внешние отступы ячейки.
     */
    data class Config<T : Any>(
        val adapter: StatementChipsAdapter<T>,
        override val paddings: Paddings = Paddings.DEFAULT,
    ) : BaseCellConfig
}
