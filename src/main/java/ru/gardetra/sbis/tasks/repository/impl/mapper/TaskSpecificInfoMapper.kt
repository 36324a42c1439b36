/*
 * Copies the three specific-info values between the generated SpecificInfo type and
 * TaskSpecificInfo in both directions, one field at a time.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.SpecificInfo

/**
 * Маппер для [SpecificInfo]
 */
internal class TaskSpecificInfoMapper : BaseMapper<SpecificInfo, TaskSpecificInfo>() {

    override fun map(it: SpecificInfo): TaskSpecificInfo {
        // No value is transformed, so a round trip returns the same three field values.
        return TaskSpecificInfo(
                mobileTaskInfo = it.mobileTaskInfo,
                taskBlock2 = it.taskBlock2,
                taskBlock4 = it.taskBlock4
        )
    }

    /**
     * Обратный маппер для [TaskSpecificInfo]
     */
    internal class ToController : BaseMapper<TaskSpecificInfo, SpecificInfo>() {

        override fun map(it: TaskSpecificInfo): SpecificInfo {
            // Arguments are positional and must keep the SpecificInfo constructor order:
            // mobileTaskInfo, taskBlock2, taskBlock4.
            return SpecificInfo(
                    it.mobileTaskInfo,
                    it.taskBlock2,
                    it.taskBlock4
            )
        }
    }
}
