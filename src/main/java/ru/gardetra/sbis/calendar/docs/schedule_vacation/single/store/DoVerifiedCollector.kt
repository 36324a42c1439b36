/*
 * Announces a change in the document's verified status. For each emitted VerifiedParam, an
 * informer label is published. Its text is chosen by the button state given at construction, not
 * by the emitted value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ShowInformer
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam

internal class DoVerifiedCollector(private val verified: ButtonBlockState, private val executor: ExecutorImpl) : FlowCollector<VerifiedParam> {
    override suspend fun emit(value: VerifiedParam) {
        // UNVERIFIED selects the opened-for-changes string, and every other ButtonBlockState
        // selects closed-for-changes.
        val str = if (verified == ButtonBlockState.UNVERIFIED) {
            R.string.schedule_vacation_common_opened_for_changes
        } else {
            R.string.schedule_vacation_common_closed_for_changes
        }
        executor.publishLabel(ShowInformer(PlatformSbisString.Res(str)))
    }
}
