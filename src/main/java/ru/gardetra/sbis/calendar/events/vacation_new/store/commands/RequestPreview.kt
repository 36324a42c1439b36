/*
 * Runs a vacation-card preview request inside the store's coroutine scope and reports back only
 * through the store callbacks. The use case picks a path from the saved period and the create
 * info. It either re-sends the stored or initial period to the store as a ChangePeriod or
 * ChangeDaysCount intent, or asks the repository for a preview or for the list of vacation periods
 * and posts the answer as a message. Every path ends by posting a message that clears the selected
 * period.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State.SavedPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ChangeDaysCount
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ChangePeriod
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType

/**
 * Команда для запроса предпросмотра.
 *
 * @param state текущее состояние
 * @param createInfo модель создания заявления
 */
internal data class RequestPreview(
    val state: VacationCardStore.State,
    val createInfo: VacationCreateInfo
) : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository
    ) : CommandUseCase<RequestPreview> {

        private suspend fun previewPlanAnnual(command: RequestPreview, callbacks: StoreCallbacks) {
            val vacation = command.state.vacation
            val preDateStart = (command.createInfo.period as? Period.Vacation)?.dateStart
            // A preview is requested when the create info carries a vacation start date, or when
            // the calling screen is DOC even without one; in the DOC case the launch goes out with
            // a null date.
            val isStart = preDateStart != null || command.createInfo.typeInfo.callingScreenType == CallingScreenType.DOC
            // The end date prefers the saved period's end and otherwise falls back to the start,
            // so with no saved period the preview covers a single day.
            val preDateEnd = (command.state.savedPeriod as? SavedPeriod.Period)?.dateEnd ?: preDateStart
            val launch = PreviewModel.Launch(
                orgId = vacation.orgId,
                chainId = vacation.chainId,
                descr = null,
                callingScreenType = command.createInfo.callingScreenType,
                date = preDateStart,
                typeInfo = command.createInfo.typeInfo
            )

            // A failed request is passed to the exception handler and sends no message, and the
            // store keeps its previous preview or periods.
            val result: Result<PreviewResult> = try {
                Result.Success(
                    if (isStart) {
                        repository.preview(launch)
                    } else {
                        repository.getVacationPeriods(launch)
                    }
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // reported as a request failure.
                if (e is CancellationException) throw e
                coroutineContext[CoroutineExceptionHandler]?.handleException(coroutineContext, e)
                Result.Failure(e)
            }

            if (result is Result.Success) {
                val preview = result.value
                callbacks.message {
                    if (isStart) {
                        // The repository's answer is copied with the locally chosen start and end
                        // dates, overriding whatever dates it returned.
                        Message.UpdatePreviewResultInfo(
                            preview.copy(
                                dateStart = preDateStart,
                                dateEnd = preDateEnd
                            )
                        )
                    } else {
                        Message.UpdateVacationPeriods(preview)
                    }
                }
            }
        }

        /**
         * Отправляет в стор интент с сохраненным периодом.
         *
         * @param command команда, для которой был вызван запрос предпросмотра
         * @param callbacks коллбэки для взаимодействия со стором
         */
        private fun previewSavedPeriod(command: RequestPreview, callbacks: StoreCallbacks) {
            // The intent depends on the kind of the vacation's own period, while the values are
            // taken from the saved period when it has the matching kind.
            val intent: Intent = when (val period = command.state.vacation.period) {
                is Period.Vacation -> {
                    // Start date priority: the saved period, then the create info's vacation
                    // period, then the vacation's own period.
                    val startDate = (command.state.savedPeriod as? SavedPeriod.Period)?.dateStart
                        ?: (command.createInfo.period as? Period.Vacation)?.dateStart
                        ?: period.dateStart
                    // The end has no fallback and stays null unless the saved period is a Period,
                    // so ChangePeriod can receive a null end.
                    val endDate = (command.state.savedPeriod as? SavedPeriod.Period)?.dateEnd
                    ChangePeriod(start = startDate, end = endDate)
                }
                is Period.Compensation -> {
                    // A saved Days value wins; otherwise the compensation period's own day count
                    // is used.
                    val days = (command.state.savedPeriod as? SavedPeriod.Days)?.days
                        ?: period.days
                    ChangeDaysCount(days)
                }
            }

            callbacks.intent { intent }
        }

        override fun invoke(
            command: RequestPreview,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            scope.launch(exceptionHandler) {
                // For a fact vacation with a known start date and no saved period, no repository
                // call is made; the period is replayed as an intent, the selection is cleared and
                // the coroutine returns early.
                if (command.state.savedPeriod == null &&
                    command.createInfo.isFactVacation() &&
                    (command.createInfo.period as? Period.Vacation)?.dateStart != null)
                {
                    previewSavedPeriod(command, callbacks)
                    callbacks.message { Message.UpdateSelectedPeriod(null) }
                    return@launch
                }

                // With no saved period and a vacation that is not a fact vacation, the preview or
                // period list is loaded. A fact vacation with no start date and no saved period
                // skips every branch and only clears the selection.
                if (command.state.savedPeriod == null &&
                    !command.createInfo.isFactVacation()) {
                    previewPlanAnnual(command, callbacks)
                }

                if (command.state.savedPeriod != null) {
                    previewSavedPeriod(command, callbacks)
                }

                // This is reached even when the repository call failed, because previewPlanAnnual
                // catches the error instead of letting it escape.
                callbacks.message { Message.UpdateSelectedPeriod(null) }
            }
        }
    }
}
