/*
 * Header row of a statement list, with no data of its own: only its config tells two cells apart,
 * and its content always compares equal.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 *  Ячейка отображения заголовков.
 */
data class MaterialChildTitlesCell(
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT,
) : StatementBaseCell(R.layout.my_documents_statements_cell_material_child_titles),
    ComparableItem<MaterialChildTitlesCell> {

    /**
     * Fixed to true, so the header never becomes editable.
     */
    override val readOnly: ObservableField<Boolean> = ObservableField(true)

    override fun areTheSame(cell: MaterialChildTitlesCell) = config == cell.config

    /**
     * No fields besides config, so there is nothing else to compare.
     */
    override fun hasTheSameContent(cell: MaterialChildTitlesCell) = true
}
