package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneViewModel

/**
 * @param items список этапов, доступных для выбора в соответствии с выбранной папкой и установленным фильтром.
 */
internal data class NonEmptyMilestonesListUpdate(val items: List<MilestoneViewModel>) : MilestonesListUpdate()
