/*
 * Builds a controller PhaseRecord from a domain Phase. It reuses PhaseColorMapper for the color
 * and FaceRecordMapper for each executor, collects the executor results into a new ArrayList, and
 * copies the other fields as they are.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.generated.PhaseRecord

/**
 * см. [PhaseRecord].
 *
 */
class PhaseRecordMapper : Function<Phase, PhaseRecord> {

    override fun apply(phase: Phase): PhaseRecord {

        return PhaseRecord(
            phase.id,
            phase.guid,
            phase.title,
            PhaseColorMapper().apply(phase.color),
            ArrayList(phase.executorsInfo.map(FaceRecordMapper()::apply)),
            phase.executorRoles,
            phase.type,
            phase.multiExecutor
        )
    }

}
