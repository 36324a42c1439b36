package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import timber.log.Timber

class ScheduleVacationSingleStoreFactory(
    private val repository: ScheduleVacationSingleRepository,
    private val passageComponent: PassageComponent
) {

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val repository: ScheduleVacationSingleRepository,
        private var passageComponent: PassageComponent?,
        private val exceptionHandlingScope: CoroutineScope
    ) : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {
        private var jobLoadVacationInfo: Job? = null

        private fun loadPersonData(
            personUUID: UUID,
            name: String
        ) {
            // Both flows run in one coroutine, so the person is requested only after the initials
            // stub flow completes; only the person flow has an error handler.
            exceptionHandlingScope.launch {
                repository.getPersonInitialsStubData(name)
                    .collect(personInitialsCollector())
                repository.getPerson(personUUID).catch(personErrorHandler())
                    .collect(personCollector())
            }
        }

        /**
         * Загрузка документа и связанных с ним данных.
         */
        private fun loadContent(state: () -> State) {
            // State is read through a lambda, so each load step sees the state current at that
            // moment.
            Timber.d("loadcontent")
            exceptionHandlingScope.launch {
                repository.getDoc(state().docUuid, state().docType)
                    .distinctUntilChanged()
                    .onEach(loadContentDocHandler(state))
                    .collect()
            }
            firstLoadVacations(state)
            exceptionHandlingScope.launch {
                repository.canCreateVacation(state().personUUID)
                    .onEach(canCreateHandler())
                    .collect(canCreateCollector(state))
            }
            loadPersonData(state().personUUID, state().name)
            exceptionHandlingScope.launch {
                // The login user is dispatched before the draft check, so the check reads it from
                // state.
                dispatch(Message.LoginUser(UUIDUtils.fromString(repository.getCurrentPersonId())))
                checkDraftCreate("login user", state)
            }
            exceptionHandlingScope.launch {
                // Passage events are collected only when a component is present.
                passageComponent?.getEvents()?.asFlow()?.collect(passageEventCollector(state))
            }
            exceptionHandlingScope.launch {
                repository.getPositions(state().personUUID)
                    .distinctUntilChanged()
                    .onEach(positionsHandler(state))
                    .collect()
            }
        }

        private fun loadVacationInfo(
            state: () -> State,
            pickerStartDate: LocalDate,
            pickerEndDate: LocalDate?
        ) {
            Timber.d("loadVacationInfo $pickerStartDate $pickerEndDate jobLoadVacationInfo.isActive = " +
                    "${jobLoadVacationInfo?.isActive == true}")
            // Cancel the previous detail request before any early return, so a stale period or a
            // closed calendar can never dispatch old details.
            jobLoadVacationInfo?.cancel()
            // With no open calendar item nothing is loaded, but the earlier request is still
            // cancelled.
            if (state().itemOpenCalendar == null)
                return
            val selectedVacation: ScheduleVacationSingleVacation? = state().currentVacation
            // A vacation from the delete list gets its detail and balance cleared, with no request
            // made.
            if (selectedVacation?.list == VacationList.DELETE) {
                dispatch(
                    Message.Detail(
                        null,
                        null
                    )
                )
                return
            }
            val vacationId: Long? = state().currentChainId
            // Single-day selection: a missing end date is sent as the start date, e.g. 10.03 to
            // 10.03.
            jobLoadVacationInfo = repository
                .getDetail(
                    docUuid = state().docUuid,
                    personUuid = state().personUUID,
                    fromDate = pickerStartDate,
                    toDate = pickerEndDate ?: pickerStartDate,
                    vacationId = vacationId
                )
                .flowOn(Dispatchers.IO)
                .onEach { vacationDetailsDto ->
                    dispatch(
                        Message.Detail(
                            balance = vacationDetailsDto.remainingDays?.toInt() ?: state().balance,
                            details = vacationDetailsDto
                        )
                    )
                    vacationDetailsDto.errorMessage?.let {
                        // An Error label is published only for a non-blank message with ERROR
                        // result code; any other message is ignored.
                        if (it.isNotBlank() && vacationDetailsDto.resultCode == PreviewResultCode.ERROR)
                            publish(
                                ScheduleVacationSingleStore.Label.Error(Exception(vacationDetailsDto.errorMessage))
                            )
                    }
                }
                .launchIn(exceptionHandlingScope)
            // Choosing a period on the draft item updates the draft and marks it as needing save.
            val isCreateVacation = state().itemOpenCalendar == DRAFT_VACATION_UUID
            if (isCreateVacation) {
                dispatch(Message.Draft(pickerStartDate, pickerEndDate))
                dispatch(Message.NeedSave(true))
            }
            dispatch(Message.PickerPeriod(pickerStartDate, pickerEndDate))

            // Extra days and crossing checks need a full period; with only a start date the
            // intersections are reset to an empty result.
            if (pickerEndDate != null) {
                getExtDays(state, pickerStartDate, pickerEndDate, isCreateVacation)
                checkCrossVacations(
                    state().personUUID,
                    vacationId,
                    pickerStartDate,
                    pickerEndDate,
                    state().docUuid
                )
                publish(ScheduleVacationSingleStore.Label.FocusToEdit)
            } else {
                dispatch(Message.Intersection(VacationIntersectionsDto()))
            }
        }

    }
}
