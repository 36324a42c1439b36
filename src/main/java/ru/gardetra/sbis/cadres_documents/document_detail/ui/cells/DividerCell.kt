/*
 * Describes a horizontal divider row by its height resource and padding, drawn from a fixed
 * layout.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.personal_documents_common.R

data class DividerCell(
    @DimenRes
    val heightId: Int = SMALL_2,
    val padding: Padding = Padding()
) : BaseCell(ru.gardetra.sbis.cadres_documents.R.layout.my_documents_detail_cell_divider),
    ComparableItem<DividerCell> {

    /**
     * Declared in the body rather than the constructor, so it is always COLOR_DEFAULT. It is also
     * left out of the data-class equals and hashCode.
     */
    @AttrRes
    val colorAttr = COLOR_DEFAULT

    /**
     * Uses data-class equality over heightId and padding. Dividers that differ in either field
     * count as different items.
     */
    override fun areTheSame(otherItem: DividerCell): Boolean =
        this == otherItem

    companion object {
        /**
         * Dimension resource ids meant for heightId. SMALL_2 is the default.
         */
        val SMALL_1 = R.dimen.my_documents_dimen_minimal_1dp
        val SMALL_2 = R.dimen.my_documents_dimen_minimal_plus_2dp
        val SMALL_6 = R.dimen.my_documents_dimen_small_6dp
        @AttrRes
        val COLOR_DEFAULT = com.google.android.material.R.attr.backgroundColor
        @AttrRes
        val COLOR_UNACCENTED = ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
    }
}
