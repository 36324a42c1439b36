/*
 * Update for an empty milestones list, flagging folder selection and search.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

data class EmptyMilestonesListUpdate(
    val wasFolderSelected: Boolean,
    val wasSearch: Boolean
) : MilestonesListUpdate()
