/*
 * Placeholder list item with its own skeleton layout and no data; areTheSame reports any two
 * skeleton cells as the same item.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/** Элемент представления-заглушка, пока происходит загрузка данных о НСРДД */
class SkeletonCell: BaseCell(R.layout.my_documents_detail_skeleton_cell), ComparableItem<SkeletonCell> {
    override fun areTheSame(cell: SkeletonCell): Boolean {
        return true
    }
}
