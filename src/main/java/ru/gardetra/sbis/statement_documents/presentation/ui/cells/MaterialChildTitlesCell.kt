/*
 * A list cell for a fixed layout that is always read-only and holds nothing but its config, so
 * config alone tells two such cells apart.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.statement_documents.R

data class MaterialChildTitlesCell(
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(
    R.layout.my_documents_statements_cell_material_child_titles
), ComparableItem<MaterialChildTitlesCell> {
    override val readOnly: ObservableField<Boolean> = ObservableField(true)

    /**
     * Always true: the cell has no editable values, so two cells judged to be the same item by
     * config never differ in content.
     */
    override fun hasTheSameContent(otherItem: MaterialChildTitlesCell): Boolean {
        return true
    }

    override fun areTheSame(otherItem: MaterialChildTitlesCell): Boolean {
        return config == otherItem.config
    }
}
