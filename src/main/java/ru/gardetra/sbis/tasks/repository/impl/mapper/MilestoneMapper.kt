/*
 * Converts milestones both ways between the controller's TaskMilestone and the domain Milestone.
 * Plain fields are copied positionally, while the face and state go through their own mappers;
 * ToController is the reverse direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.tasks.generated.TaskMilestone

/**
 * Маппер вехи
 */
internal class MilestoneMapper : BaseMapper<TaskMilestone, Milestone>() {

    private val mapFace = FaceMapper()
    private val mapState = MilestoneStateMapper()

    /**
     * A null face stays null and only a present face goes through FaceMapper, while the state is
     * always passed to the state mapper.
     */
    override fun map(it: TaskMilestone): Milestone {
        return Milestone(
            it.uuid,
            it.title,
            it.color,
            it.face?.let(mapFace),
            mapState(it.state),
            it.isAvailableForInclusion,
            it.isAvailableForExclusion,
            it.isBranch,
            it.branchUuid,
            it.term
        )
    }

    class ToController : BaseMapper<Milestone, TaskMilestone>() {

        private val mapFace = FaceMapper.ToController()
        private val mapState = MilestoneStateMapper.ToController()

        override fun map(it: Milestone): TaskMilestone {
            // Arguments are positional, so their order must match TaskMilestone's constructor; it
            // mirrors the order used in map above.
            return TaskMilestone(
                it.uuid,
                it.title,
                it.color,
                it.face?.let(mapFace),
                mapState(it.state),
                it.isAvailableForInclusion,
                it.isAvailableForExclusion,
                it.isBranch,
                it.branchUuid,
                it.term
            )
        }
    }
}
