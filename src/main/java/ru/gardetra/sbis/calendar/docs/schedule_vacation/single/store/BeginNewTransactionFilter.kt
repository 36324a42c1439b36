/*
 * Wraps a collector so that only vacation info whose result code is NONE reaches it; every other
 * result is dropped without notice.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.SimpleResultCode

internal class BeginNewTransactionFilter(private val collector: FlowCollector<NewVacationInfoDto>) : FlowCollector<NewVacationInfoDto> {

    // Passes on only results whose code is NONE
    override suspend fun emit(value: NewVacationInfoDto) {
        // Any other code emits nothing downstream, so completion actions attached to the wrapped
        // collector are skipped for it.
        if (value.resultCode == SimpleResultCode.NONE) {
            collector.emit(value)
        }
    }

}
