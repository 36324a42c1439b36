/*
 * Sealed event set for milestones: objects stand for data-free signals, while data classes carry a
 * filter, search query, folder view model, saved result or selection list. Because the parent is
 * sealed, a `when` over these events can be exhaustive.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

sealed class MilestonesEvent {
    /**
     * As a data class, two events with equal filters compare equal.
     */
    data class SelectFilterType(val filterType: MilestoneFilterItem) :
        MilestonesEvent()

    data class SaveMilestones(val result: List<MilestoneShort>) : MilestonesEvent()
    object ToolbarBackClicked : MilestonesEvent()
    object FolderBackClick : MilestonesEvent()
    object RefreshBySwipe : MilestonesEvent()
    object AccessClick : MilestonesEvent()
    object OpenFilterSelector : MilestonesEvent()
    data class ChangeSearchQuery(val query: String) : MilestonesEvent()
    data class OpenFolder(val viewModel: FolderMilestoneViewModel) : MilestonesEvent()
    /**
     * Carries the accumulated selection list with a flag marking the first milestone click.
     */
    data class UpdateSelectionMilestones(
        val milestonesSelectionAccumulation: List<MilestoneShort>,
        val isFirstMilestoneClick: Boolean
    ) : MilestonesEvent()
}
