/*
 * Delivers the result of a plan-interval read into a coroutine producer. On success the model is
 * mapped through the repository's mapperPlan, flagged with callback = true, sent as the single
 * item, and the channel is closed. Any non-NONE code closes the channel with a CodeException. An
 * exception thrown along the way closes it with that exception.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalParam
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

internal class VacationsCallback(
    scope: ProducerScope<ScheduleVacationSinglePeriods>,
    private val repository: ScheduleVacationSingleRepositorySbis
) : VacationScheduleController.ReadPlanIntervalsCompletedCallback() {
    private val producerScope = scope
    override fun onEvent(vacIntervals: ReadResult<PlanIntervalParam>) {
        Timber.d(
            "getVacations: callback list size ${vacIntervals.model?.employeeSelfmode?.size}" +
                " error code ${vacIntervals.errorCode} error msg ${vacIntervals.errorMessage}"
        )
        try {
            // The flow is failed with a CodeException whenever the code is not NONE.
            // The sync code is converted to the UI-side code.
            if (vacIntervals.errorCode != SyncErrorCode.NONE) {
                Timber.d("getVacations: close exception")
                producerScope.channel.close(
                    CodeException(
                        vacIntervals.errorMessage,
                        vacIntervals.errorCode.toScheduleSyncErrorCode()
                    )
                )
            } else {
                Timber.d("getVacations: success")
                // A null model with code NONE throws here. The catch below then closes the channel
                // with that exception instead of letting it escape the callback.
                producerScope.channel.trySendBlocking(repository.mapperPlan.map(vacIntervals.model!!).apply {
                    this.callback = true
                })
                producerScope.channel.close()
            }
        } catch (e: Exception) {
            Timber.w(e)
            // If the channel was already closed on the success path, this close returns false and
            // changes nothing.
            producerScope.channel.close(e)
        }
    }
}
