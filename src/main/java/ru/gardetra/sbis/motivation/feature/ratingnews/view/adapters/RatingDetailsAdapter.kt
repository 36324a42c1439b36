/*
 * At construction, registers each of three rating-detail view model classes with its layout,
 * binding variable and diff checker. Items count as the same when their rating id matches;
 * participants must also match by name. Content changes are found by equality. Divider logic
 * places dividers between consecutive participant rows, and after the last row only on phones.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsDotsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsLoadMoreVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsParticipantVM
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface

class RatingDetailsAdapter(private val isTablet: Boolean) : ViewModelAdapter(), DoubleDrawableInterface {

    init {
        cellMap[RatingDetailsParticipantVM::class.java] = CellInfo(
            R.layout.motivation_rating_details_participant_item,
            BR.viewModel,
            diffUtilsChecker<RatingDetailsParticipantVM> { first, second ->
                first.name == second.name && first.ratingId == second.ratingId
            }
        )
        cellMap[RatingDetailsDotsVM::class.java] = CellInfo(
            R.layout.motivation_rating_details_dots_item,
            BR.viewModel,
            diffUtilsChecker<RatingDetailsDotsVM> { first, second -> first.ratingId == second.ratingId }
        )
        cellMap[RatingDetailsLoadMoreVM::class.java] = CellInfo(
            R.layout.motivation_rating_details_loadmore_item,
            BR.viewModel,
            diffUtilsChecker<RatingDetailsLoadMoreVM> { first, second -> first.ratingId == second.ratingId }
        )
    }

    /** Checker comparing items by [sameItems] and contents by equality; not allowed in view model merge mode. */
    private fun <T : Any> diffUtilsChecker(sameItems: (T, T) -> Boolean): ItemChecker {
        // Runs from init, so if the adapter's mode is view model merge at construction, it fails
        // with IllegalStateException.
        check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
        return object : ItemChecker.ForDiffUtils() {
            @Suppress("UNCHECKED_CAST")
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                sameItems(oldItem as T, newItem as T)

            /**
             * Relies on each view model's equals; without an override, any new instance counts as
             * changed.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }

    /**
     * For items [participant, participant, dots, participant, load-more]: 0 gets a divider, 1 does
     * not (dots follow), 2 does not (not a participant), 3 does not (load-more follows), 4 is last
     * and gets one only off tablets.
     */
    override fun isNeedDivider(position: Int): Boolean {
        val nextItemPosition = position + 1
        return run {
            // Checked first so the position + 1 lookups below never pass the end.
            if (isLast(position)) {
                !isTablet
            } else if (getItems().get(position) !is RatingDetailsParticipantVM ||
                getItems().get(nextItemPosition) is RatingDetailsLoadMoreVM ||
                getItems().get(nextItemPosition) is RatingDetailsDotsVM) {
                false
            } else {
                true
            }
        }
    }

    /**
     * On an empty list lastIndex is -1, so no position counts as last.
     */
    override fun isLast(position: Int): Boolean {
        return getItems().lastIndex == position
    }
}
