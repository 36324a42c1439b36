/*
 * Converts a generated milestone record into the domain Milestone, copying most fields as they
 * are.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import android.graphics.Color
import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.Milestone
import ru.gardetra.sbis.tasks.generated.MilestoneRecord

/**
 * см. [MilestoneRecord].
 *
 */
class MilestoneMapper(private val defaultColor: Int = Color.TRANSPARENT) : Function<MilestoneRecord, Milestone> {

    override fun apply(milestoneRecord: MilestoneRecord): Milestone = with(milestoneRecord) {
        // The face goes through FaceMapper and its result is forced non-null, so a null result
        // throws. A null or empty color falls back to defaultColor; any other string goes through
        // Color.parseColor, which throws on a string it cannot parse.
        return Milestone(
            id,
            title,
            uuid,
            term,
            isBranch,
            branch,
            FaceMapper().apply(face)!!,
            comment,
            state,
            phaseTitle,
            if (color.isNullOrEmpty()) defaultColor else Color.parseColor(color)
        )
    }

}
