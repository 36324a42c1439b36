/*
 * Builds a controller PassageRecord from a domain Passage by creating an empty record and setting
 * each field from the passage.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.tasks.generated.PassageRecord
import ru.gardetra.sbis.tasks.repository.data.Passage

/**
 * см. [Passage].
 *
 */
class PassageRecordMapper : Function<Passage, PassageRecord> {

    override fun apply(passage: Passage): PassageRecord {

        val passageRecord = PassageRecord()

        passageRecord.id = passage.passageId
        passageRecord.guid = passage.passageUuid
        passageRecord.title = passage.title
        passageRecord.fromPhaseId = passage.currentPhaseId
        // Next-phase ids of 0 are dropped, so phases with ids 5, 0 and 7 give [5, 7]. The result
        // is copied into an ArrayList for the record.
        passageRecord.toPhasesIds = ArrayList(passage.nextPhases.map { ph -> ph.id }.filterNot { it == 0L })
        passageRecord.needExecutor = passage.needExecutor
        passageRecord.needComment = passage.needComment.value
        passageRecord.needSign = passage.needSign
        passageRecord.state = passage.state

        return passageRecord
    }

}
