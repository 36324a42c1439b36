package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem

/** Модель состояния фичи. */
internal data class MilestonesModel(
    val result: MilestonesListUpdate,
    val currentFolder: MilestoneFolderSelection,
    val search: String,
    val filterType: MilestoneFilterItem,
    val acceptButtonAccessibility: Boolean
)
