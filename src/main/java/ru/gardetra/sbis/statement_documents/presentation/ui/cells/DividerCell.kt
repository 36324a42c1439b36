/*
 * Divider cell whose height comes from a dimension resource and which is always read-only. Two
 * dividers are the same item when their config matches. Content matches only under data-class
 * equality, which compares heightId and config but not readOnly.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.DimenRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка, разделяющая группы ячеек, содержащих информацию.
 *
 * @param heightId идентификатор ресурса, определяющий толщину разделителя.
 */
data class DividerCell(@DimenRes val heightId: Int,
                       override val config: SimpleCellConfig = SimpleCellConfig.EMPTY
)
    : StatementBaseCell(R.layout.my_documents_statements_cell_divider), ComparableItem<DividerCell> {

    override val readOnly = ObservableField(true)

    override fun areTheSame(otherItem: DividerCell): Boolean = config == otherItem.config

    override fun hasTheSameContent(otherItem: DividerCell): Boolean = this == otherItem
}
