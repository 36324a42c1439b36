/*
 * Describes a cell with one font icon, a color and size attribute and padding, defaulting to
 * CellConfig's secondary color and 3XL size.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

internal data class SabyIconCell(
    val icon: SabyFontIcon,
    @AttrRes
    val iconColor: Int = CellConfig.ICON_COLOR_SECONDARY,
    @AttrRes
    val iconSize: Int = CellConfig.ICON_SIZE_3XL,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_sbis_icon),
    ComparableItem<SabyIconCell> {
    /**
     * Uses full data-class equality, so a change to any property makes it a different item.
     */
    override fun areTheSame(otherItem: SabyIconCell): Boolean = this == otherItem
}
