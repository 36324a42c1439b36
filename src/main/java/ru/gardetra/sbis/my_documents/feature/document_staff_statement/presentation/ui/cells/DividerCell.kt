/*
 * Models a read-only divider row of a given dimension-resource height, with two preset heights in
 * the companion.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.DimenRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents_ui_resources.R

internal data class DividerCell(
    @DimenRes val heightId: Int,
    override val config: SimpleCellConfig = SimpleCellConfig.EMPTY
) : StatementBaseCell(ru.gardetra.sbis.my_documents.R.layout.my_documents_statements_cell_divider),
    ComparableItem<DividerCell> {

    /**
     * Declared in the body, so the generated equals ignores it.
     */
    override val readOnly = ObservableField<Boolean>(true)

    override fun areTheSame(cell: DividerCell): Boolean = config == cell.config

    /**
     * Data-class equality covers only heightId and config.
     */
    override fun hasTheSameContent(cell: DividerCell): Boolean = this == cell

    companion object {

        /**
         * Resource ids meant for heightId.
         */
        val SMALL_HEIGHT = R.dimen.my_documents_dimen_medium_plus_12dp

        val BIG_HEIGHT = R.dimen.my_documents_dimen_large_36dp
    }
}
