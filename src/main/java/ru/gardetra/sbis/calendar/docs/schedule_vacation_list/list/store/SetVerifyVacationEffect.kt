/*
 * Sends the verify flag from a SetVerifyVacation intent for this document to the executor's use
 * case. It then collects the returned flow with VerifyResultCollector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import java.util.UUID

/**
 * Эффект установки признака о согласовании отпуска.
 *
 * @property intent наблюдаемое [ScheduleVacationListStore.Intent].
 * @property executor экзекьютор.
 * @property docUuid uuid документа.
 */
internal class SetVerifyVacationEffect(
    private val intent: ScheduleVacationListStore.Intent,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val docUuid: UUID
) {

    suspend operator fun invoke() {
        // The intent must be SetVerifyVacation; any other subtype fails this cast.
        val setVerifyIntent = intent as ScheduleVacationListStore.Intent.SetVerifyVacation
        val verify = setVerifyIntent.verify
        val result = executor.setVerifiedStateUseCase(
            docUuid,
            setVerifyIntent.personUuid,
            setVerifyIntent.verify,
            setVerifyIntent.chainId,
        )
        // Suspends until the result flow completes; the collector is also given the requested
        // verify flag.
        result.collect(VerifyResultCollector(verify, executor))
    }

}
