/*
 * Binds a list of CarrotAndStickVM items to one card layout through ViewModelAdapter, registering
 * that class's layout, binding variable and diff checker in cellMap during construction. Position
 * queries from DoubleDrawableInterface mark the final item as last and give each other item a
 * divider.
 */
package ru.gardetra.sbis.motivation.feature.month.view.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface

class BadgesAdapter() : ViewModelAdapter(), DoubleDrawableInterface {
    init {
        // Construction fails with IllegalStateException when the inherited mode is
        // VIEW_MODEL_MERGE.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        val itemChecker = object : ItemChecker.ForDiffUtils() {
            // Two cards count as the same entry when their dateTime values are equal, and their
            // content is unchanged when equals holds.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                    (oldItem as CarrotAndStickVM).dateTime == (newItem as CarrotAndStickVM).dateTime

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
        // In view model merge mode the checker must support merging
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE && (itemChecker as Any) !is ItemChecker.ForViewModelMerge) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        cellMap[CarrotAndStickVM::class.java] = CellInfo(
            R.layout.motivation_salary_detail_item_kpi_card,
            BR.viewModel,
            itemChecker
        )
    }

    override fun isLast(position: Int): Boolean {
        return items.lastIndex == position
    }

    /**
     * With three items lastIndex is 2, so position 2 is last and has no divider, while positions 0
     * and 1 get one.
     */
    override fun isNeedDivider(position: Int): Boolean {
        return items.lastIndex != position
    }
}
