package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * [MilestoneFragment] state.
 *
 * @param list                        the current list of [Milestone].
 * @param milestonesSelectionAccumulation the current set of selected [MilestoneShort].
 * @param stackOfFolders              the current stack of folders.
 * @param search                      the current search query.
 * @param filterType                  the current filter type.
 * @param isFirstMilestoneClick       flag of the first milestone click.
 */
@Parcelize
internal data class MilestonesState(
    val list: List<Milestone> = emptyList(),
    val milestonesSelectionAccumulation: List<MilestoneShort> = emptyList(),
    val stackOfFolders: List<MilestoneFolderSelection> = listOf(NoFolderSelected),
    val search: String = "",
    val filterType: MilestoneFilterItem = MilestoneFilterItem.ACTIVE,
    val isFirstMilestoneClick: Boolean = true,
) : Parcelable
