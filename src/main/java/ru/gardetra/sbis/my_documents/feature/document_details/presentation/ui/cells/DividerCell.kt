package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents_ui_resources.R

/**
 * Ячейка разделитель для данных на карточке документа.
 *
 * @property heightId          id ресурса для высоты ячейки.
 * @property colorAttr         id ресурса для цвета ячейки.
 * @property padding           внешние отступы компонента.
 */
internal data class DividerCell(
    @DimenRes
    val heightId: Int = SMALL_2,
    @AttrRes
    val colorAttr: Int = COLOR_UNACCENTED,
    val padding: Padding = Padding()
) : BaseCell(ru.gardetra.sbis.my_documents.R.layout.my_documents_detail_cell_divider), ComparableItem<DividerCell>  {

    /**
     * Data class equality covers height, color and padding, so changing any of them makes a
     * different item, not a content update.
     */
    override fun areTheSame(cell: DividerCell): Boolean = this == cell

    override fun hasTheSameContent(cell: DividerCell): Boolean = super<ComparableItem>.hasTheSameContent(cell)

    /**
     * SMALL_* are dimension resources for heightId, COLOR_* are theme attributes for colorAttr;
     * the defaults are SMALL_2 and COLOR_UNACCENTED.
     */
    companion object {
        val SMALL_1 = R.dimen.my_documents_dimen_minimal_1dp
        val SMALL_2 = R.dimen.my_documents_dimen_minimal_plus_2dp
        val SMALL_6 = R.dimen.my_documents_dimen_small_6dp
        val COLOR_DEFAULT = com.google.android.material.R.attr.backgroundColor
        val COLOR_UNACCENTED = ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
    }
}
