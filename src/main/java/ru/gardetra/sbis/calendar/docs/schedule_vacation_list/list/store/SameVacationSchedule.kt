/*
 * Decides whether two read results show the same document in the same open mode; openMode is
 * compared only when the docIds match.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

internal fun isSameVacationSchedule(
    result: ReadResult<VacationScheduleDto>,
    result1: ReadResult<VacationScheduleDto>) : Boolean
{
    val model1 = result.model
    val model2 = result1.model
    // Two results whose models are both null compare as equal.
    return if(model1?.docId == model2?.docId) model1?.openMode == model2?.openMode else false
}
