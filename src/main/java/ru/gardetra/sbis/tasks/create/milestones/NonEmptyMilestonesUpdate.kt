package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Non-empty milestone list updating event.
 */
internal data class NonEmptyMilestonesUpdate(val items: List<MilestoneViewModel>) : Success()
