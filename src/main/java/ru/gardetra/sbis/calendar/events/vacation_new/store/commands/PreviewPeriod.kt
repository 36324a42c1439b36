/*
 * Requests a server preview for an edited vacation or compensation period and passes the outcome
 * to the vacation card store. The command data class carries the edited vacation, the dates or day
 * count, and a snapshot of store state. Its use case builds a preview model, calls the repository,
 * and reports loading, warnings, errors and the preview result through the store callbacks. After
 * a successful preview it starts a second request for extended days over the same dates. Both
 * running jobs are kept so that each new invocation cancels them before starting.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.WarningOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType

/**
 * Input for one preview: dates apply to vacation periods, days to compensation, and state is read
 * only for vacationOnDate.
 */
internal data class PreviewPeriod(
    val vacation: Vacation,
    val additionalInfo: Vacation.AdditionalInfo,
    val factOrPlan: FactOrPlan,
    val dateStart: LocalDate?,
    val dateEnd: LocalDate?,
    val days: Double?,
    val callingScreenType: CallingScreenType,
    val state: VacationCardStore.State
) : Command {

    /**
     * Keeps in-flight jobs between invocations so that a later command can cancel earlier work.
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository
    ) : CommandUseCase<PreviewPeriod> {

        /**
         * Preview coroutine from the most recent invoke.
         */
        private var job: Job? = null
        /**
         * Extended-days collection started after a successful preview; it may keep collecting a
         * flow, so it is cancelled separately.
         */
        private var extDaysJob: Job? = null

        /**
         * Returns null when input required by the period type is missing: a start date for a
         * vacation or a day count for a compensation. A vacation's end date may stay null.
         */
        private fun createPreviewModel(
            vacation: Vacation,
            dateStart: LocalDate?,
            dateEnd: LocalDate?,
            days: Double?,
            callingScreenType: CallingScreenType,
            factOrPlan: FactOrPlan
        ): PreviewModel? {
            val model = when (val period = vacation.period) {
                is Period.Vacation -> {
                    if (dateStart == null) return null
                    PreviewModel.Vacation(
                        orgId = vacation.orgId,
                        chainId = vacation.chainId,
                        descr = period.descr,
                        callingScreenType = callingScreenType,
                        typeInfo = vacation.typeInfo,
                        factOrPlan = factOrPlan,
                        dateStart = dateStart,
                        dateEnd = dateEnd,
                        collAgreement = period.collAgreement,
                        dateEvent = period.dateEvent,
                        recallReason = vacation.reason,
                        recallReasonDescr = vacation.recallReasonComment,
                        annualExtDays = vacation.annualExtDays
                    )
                }
                is Period.Compensation -> {
                    if (days == null) return null
                    PreviewModel.Compensation(
                        orgId = vacation.orgId ?: -1,
                        chainId = vacation.chainId,
                        descr = period.descr,
                        callingScreenType = callingScreenType,
                        typeInfo = vacation.typeInfo,
                        ground = vacation.ground,
                        days = days
                    )
                }
            }
            return model
        }

        /**
         * Forwards each emitted extended-days list to the store as UpdateListExtDays. If either
         * date is null, the coroutine ends at once and sends nothing.
         */
        private fun requestExtDays(
            command: PreviewPeriod,
            scope: CoroutineScope,
            callbacks: StoreCallbacks,
            chainId: Long?
        ): Job {
            return scope.launch {
                val start = command.dateStart ?: return@launch
                val end = command.dateEnd ?: return@launch
                repository.getExtDays(
                    chainId = chainId,
                    startDate = start,
                    endDate = end,
                ).collect { extDays ->
                    callbacks.message { Message.UpdateListExtDays(extDays) }
                }
            }
        }

        override fun invoke(
            command: PreviewPeriod,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Cancelling both jobs first stops an earlier, slower preview from overwriting the
            // result for the latest dates.
            job?.cancel()
            extDaysJob?.cancel()
            job = scope.launch(exceptionHandler) {
                // Returning here happens before the loading flag is set, so incomplete input shows
                // no loading state.
                val model = createPreviewModel(
                    command.vacation,
                    command.dateStart,
                    command.dateEnd,
                    command.days,
                    command.callingScreenType,
                    command.factOrPlan
                ) ?: return@launch
                callbacks.message { Message.UpdateLoading(true) }
                // A failure reported as Result.Failure becomes an ErrorOccurred intent, and the
                // loading flag is still cleared afterwards.
                val result: Result<PreviewResult> = wrapToSafeResult {
                    repository.preview(model)
                }
                when (result) {
                    is Result.Success -> {
                        // Scrolls to top only when the store snapshot taken with the command had
                        // no vacationOnDate.
                        if (command.state.vacationOnDate == null) {
                            callbacks.label { VacationCardStore.Label.ScrollToTop }
                        }
                        result.value.warningMessage?.let { message ->
                            callbacks.intent { WarningOccurred(message) }
                        }
                        callbacks.message {
                            // The end date in the result is replaced with the one from the
                            // command.
                            Message.UpdatePreviewResultInfo(result.value.copy(dateEnd = command.dateEnd))
                        }
                        // Extended days are requested only after a successful preview, using the
                        // vacation's chain id and the command's dates.
                        extDaysJob = requestExtDays(command, scope, callbacks, command.vacation.chainId)
                    }
                    is Result.Failure -> callbacks.intent { ErrorOccurred(result.throwable) }
                }
                // Clears the loading flag on both the success and failure paths.
                callbacks.message { Message.UpdateLoading(false) }
            }
        }
    }
}
