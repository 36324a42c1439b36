/*
 * Registers a layout and a DiffUtils identity rule for each rating cell view-model type, and
 * answers isLast and isNeedDivider for DoubleDrawableInterface. The init block calls bind four
 * times, and each call stores a CellInfo in cellMap keyed by the view-model class.
 */
package ru.gardetra.sbis.motivation.feature.month.view.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingMoreVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface

class RatingAdapter : ViewModelAdapter(), DoubleDrawableInterface {
    init {
        bind<RatingHeaderVM>(R.layout.motivation_rating_header_view) { first, second ->
            first.ratingId == second.ratingId
        }
        // A participant row counts as the same item only when both name and ratingId match.
        bind<RatingParticipantVM>(R.layout.motivation_rating_participant_item) { first, second ->
            first.name == second.name && first.ratingId == second.ratingId
        }
        bind<RatingMoreVM>(R.layout.motivation_rating_more_item) { first, second ->
            first.ratingId == second.ratingId
        }
        // Identity includes the current label value read through get(), so a changed label makes
        // DiffUtils see a new item rather than changed contents.
        bind<ChevronVM>(R.layout.motivation_item_chevron_view) { first, second ->
            first.blockType == second.blockType && first.id == second.id && first.label.get() == second.label.get()
        }
    }

    /**
     * On an empty list lastIndex is -1, so no position is last.
     */
    override fun isLast(position: Int) = items.lastIndex == position

    override fun isNeedDivider(position: Int): Boolean {
        // The isLast check comes first so that get(position + 1) stays in range. For [Participant,
        // Participant, RatingMore], position 0 gets a divider and position 1 does not.
        return !isLast(position) && items.run {
            get(position) is RatingParticipantVM &&
                    get(position + 1).run { this !is RatingMoreVM && this !is ChevronVM && this !is DummyItemVM }
        }
    }

    /**
     * Registers a DiffUtils cell for [T]: items are matched by [sameItem], contents by equality.
     */
    private inline fun <reified T : Any> bind(layoutId: Int, noinline sameItem: (T, T) -> Boolean) {
        // bind runs from init, so this throws during construction whenever mode is
        // VIEW_MODEL_MERGE.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        val checker = object : ItemChecker.ForDiffUtils() {
            @Suppress("UNCHECKED_CAST")
            override fun areItemsTheSame(first: Any, second: Any): Boolean = sameItem(first as T, second as T)

            override fun areContentsTheSame(first: Any, second: Any): Boolean = first == second
        }
        // The key is the runtime class, so a second bind for the same type replaces the earlier
        // cell.
        cellMap[T::class.java] = CellInfo(layoutId, BR.viewModel, checker)
    }
}
