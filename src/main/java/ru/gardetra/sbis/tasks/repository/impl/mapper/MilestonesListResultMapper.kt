/*
 * Converts a generated page of task milestones into the domain MilestonesListResult and, through
 * the nested ToController, back again. Each direction maps every element with its matching
 * MilestoneMapper, keeps the element order and passes the haveMore flag through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskMilestoneMapOfStringString

internal class MilestonesListResultMapper :
        BaseMapper<ListResultOfTaskMilestoneMapOfStringString, MilestonesListResult>() {
    private val mapMilestone = MilestoneMapper()

    override fun map(result: ListResultOfTaskMilestoneMapOfStringString): MilestonesListResult
            = result.run {
        MilestonesListResult(
                this.result.map { mapMilestone(it) },
                haveMore,
                metadata
        )
    }

    class ToController : BaseMapper<MilestonesListResult, ListResultOfTaskMilestoneMapOfStringString>()  {
        private val mapMilestone = MilestoneMapper.ToController()

        override fun map(result: MilestonesListResult): ListResultOfTaskMilestoneMapOfStringString =
                result.run {
                    ListResultOfTaskMilestoneMapOfStringString(
                            this.result.mapTo(ArrayList()) { mapMilestone(it) },
                            haveMore,
                            metadata?.let { HashMap(it) }
                    )
                }
    }
}
