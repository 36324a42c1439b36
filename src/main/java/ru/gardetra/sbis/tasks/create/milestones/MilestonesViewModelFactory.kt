/*
 * Builds a MilestonesViewModel from the selection, repository and image size it was given,
 * whatever class is requested; the unchecked cast relies on callers asking only for
 * MilestonesViewModel.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Factory [MilestonesViewModel] creation.
 */
internal class MilestonesViewModelFactory(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val personViewImageSize: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MilestonesViewModel(selectedMilestones, milestonesRepository, personViewImageSize) as T
    }
}
