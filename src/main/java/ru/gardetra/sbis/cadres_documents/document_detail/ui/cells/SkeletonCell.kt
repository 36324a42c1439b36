/*
 * Placeholder cell for the skeleton layout; areTheSame always returns true, so any two skeleton
 * cells count as the same item.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка для отображения скелетона.
 */
internal class SkeletonCell : BaseCell(R.layout.my_documents_detail_skeleton_cell), ComparableItem<SkeletonCell> {

    override fun areTheSame(otherItem: SkeletonCell) = true
}
