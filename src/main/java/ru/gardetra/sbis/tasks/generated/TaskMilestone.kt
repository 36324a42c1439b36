package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Only uuid must be given; the rest default, with state IN_PROGRESS and every flag false. Fields
 * are var, so equals and hashCode follow later edits.
 */
@Keep
data class TaskMilestone(
    // TaskMilestone uuid

    var uuid: UUID,

    // Milestone title

    var title: String = "",

    var color: String? = null,

    // face icon

    var face: DocFace? = null,

    // Milestone state

    var state: MilestoneState = MilestoneState.IN_PROGRESS,

    // Milestone can be added to branch

    var isAvailableForInclusion: Boolean = false,

    // Milestone can be removed from branch

    var isAvailableForExclusion: Boolean = false,

    // TaskMilestone is a branch

    var isBranch: Boolean = false,

    var branchUuid: UUID? = null,

    var term: Date? = null
    )
