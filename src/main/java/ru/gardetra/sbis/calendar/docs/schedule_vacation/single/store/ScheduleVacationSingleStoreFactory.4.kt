package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State

/**
 * Called again at every use, so each read sees the state left by the latest dispatch rather than a
 * snapshot.
 */
typealias StateProvider = () -> ScheduleVacationSingleStore.State

/**
 * Фабрика по созданию стора [ScheduleVacationSingleStore].
 *
 * @param repository репозиторий, который будет приходить в Executor.
 */
class ScheduleVacationSingleStoreFactory(
    private val repository: ScheduleVacationSingleRepository
) {

    /**
     * [CoroutineExecutor] для стора [ScheduleVacationSingleStore].
     *
     * @param repository Репозиторий, который будет возвращать результат для событий.
     * @param exceptionHandlingScope Контекст корутины, в котором запускаются задачи исполнителя.
     */
    @ExperimentalCoroutinesApi
    @Suppress("UNCHECKED_CAST")
    class ExecutorImpl(
        val repository: ScheduleVacationSingleRepository,
        private val exceptionHandlingScope: CoroutineScope
    ) : CoroutineExecutor<Intent, LoadAction, State, Message, Label>() {

        /**
         * While this job is active, further first-load requests are ignored.
         */
        private var jobFirstLoadVacations: Job? = null

        /**
         * Holds the current delete-and-reload chain; a new delete cancels it so only the latest
         * deletion updates the state.
         */
        private var jobGetVac: Job? = null

        private fun editCompensation(
            state: StateProvider,
            id: Long
        ) {
            // If there are no compensations or the id is unknown, nothing happens.
            val compensation = state().compensations?.find {
                it.compensationId == id
            } ?: return
            // The compensation becomes current only when its chain allows creating compensations.
            if (state().canCreateCompensation.contains(compensation.chainId)) {
                dispatch(
                    Message.CurrentCompensation(compensation)
                )
            }
        }

        /**
         * Проверка на то что период есть и он является единственным.
         * Его параметры передаются на экран.
         * Если нет единственных параметров, то открываем простую карточку.
         * Важно отметить что для мобильной реализации появляется доп условие - можно ли здесь создавать компенсацию
         * и соответствующий параметр передается на экран.
         */
        private fun detailsVacation(
            getState: StateProvider,
            chainId: Long? = null
        ) {
            // The position is looked up with the chainId as passed, before the fallback to
            // singleChainId below.
            var position = getState().positions?.find {
                it.chainId == chainId
            }
            var nChainId = chainId
            if (nChainId == null) {
                nChainId = getState().singleChainId
            }
            // Both the chain permission and the plugin flag are required.
            val isCompensate = getState().canCreateCompensation.contains(nChainId) && CalendarCommonPlugin.isPvsCompMobile
            if (position != null && nChainId != null) {
                publish(
                    Label.DetailAddScreen(
                        vacationBalanceTree = position.periods?.balanceTree,
                        isCreateCompensation = isCompensate,
                        chainId = nChainId
                    )
                )
            } else if (getState().draftVacation == null && getState().currentVacation == null) {
                // Only reached when there is neither a draft nor a current vacation.
                val periodsChains = getState().periods
                if (periodsChains != null) {
                    // A balance tree is shown only for exactly one self-mode chain; with zero or
                    // several chains no label is published.
                    if (periodsChains.employeeSelfMode.size == 1) {
                        val vacationBalTreeNode = periodsChains.employeeSelfMode.first().vacationBalance?.balanceTree
                        publish(
                            Label.DetailAddScreen(
                                vacationBalanceTree = vacationBalTreeNode,
                                isCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                } else {
                    // Without periods, the stored balance node is used; if it is null too, nothing
                    // is published.
                    val balanceNode = getState().balanceNode
                    if (balanceNode != null) {
                        publish(
                            Label.DetailAddScreen(
                                vacationBalanceTree = balanceNode,
                                isCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                }
            } else {
                // With a draft or current vacation, the detail's year-end balance takes priority
                // over the stored node.
                val currentDetail = getState().currentDetail
                if (currentDetail != null) {
                    publish(
                        Label.DetailAddScreen(
                            vacationBalanceTree = currentDetail.vacationBalanceOnYearEnd?.balanceTree,
                            isCreateCompensation = isCompensate,
                            chainId = nChainId
                        )
                    )
                } else {
                    val balanceNode = getState().balanceNode
                    if (balanceNode != null) { // try show partial balance
                        publish(
                            Label.DetailAddScreen(
                                vacationBalanceTree = balanceNode,
                                isCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                }
            }
        }

        private fun deleteVacation(
            state: StateProvider,
            workId: Long,
            chainId: Long?,
            date: Date?,
            isSkipRule: Boolean = false
        ) {
            // Dispatched before every check, so the state records the deletion even on the early
            // returns below.
            dispatch(Message.DeleteVacation(
                workId = workId,
                chainId = chainId,
                date = date
            ))
            // A confirmed document is not changed here; the dialog is shown and the repository is
            // not called.
            if (state().isDocConfirm) {
                publish(Label.DialogPlansChanges)
                return
            } else if (workId == -1L) {
                // A workId of -1 never reaches the repository. With an empty vacation list the
                // draft is kept, otherwise it is cleared.
                if (state().vacations?.isEmpty() == true) {
                    return
                } else {
                    dispatch(Message.ClearDraft)
                    return
                }
            }
            // Editing stays off and progress visible until a reloaded period list arrives in
            // onEach.
            dispatch(Message.Editable(false))
            dispatch(Message.ProgressVisible(true))

            // Requires doc and its docId to be non-null; otherwise the !! throws before the flow
            // is built. If date is null, the current time is sent.
            val statePers = state()
            jobGetVac?.cancel()
            // Each delete result switches to a fresh period reload. The first reloaded item is
            // dropped, so only later emissions reach onEach.
            jobGetVac = repository.deleteVacation(
                idDoc = statePers.doc!!.docId!!,
                dailyAssignmentId = statePers.personUUID,
                workId = workId,
                chainId = chainId,
                date = date ?: Date(),
                isSkipRule = isSkipRule
            ).catch { cause: Throwable ->
                dispatch(Message.ProgressVisible(false))
                beginNewTransaction(state())
                // The error handler runs on the main dispatcher.
                withContext(Dispatchers.Main) {
                    handleCatchError(cause)
                }
            }.flatMapLatest {
                // после удаления перечитываем периоды отпусков
                repository.getVacations(
                    chainId = null,
                    uuid = state().personUUID,
                    docUuid = state().docUuid,
                    vacationEmployee = null
                ).filterIsInstance<ScheduleVacationSinglePeriods>()
            }.drop(1)
                .flowOn(Dispatchers.Main)
                .onEach {
                    dispatch(Message.Vacations(it))
                    // A draft is created only when the list is empty and no draft has a start date
                    // yet, so an existing draft is not replaced.
                    if (it.isVacationListEmpty && state().draftVacation?.startDate == null) {
                        createDraftVacation(state)
                    }
                    // If the deleted period was selected, the selection is cleared in the state
                    // and in the view.
                    if (workId == state().currentVacation?.workId) {
                        dispatch(Message.Selected(null))
                        publish(
                            Label.SelectPeriod(
                                period = null,
                                isScrollToPeriod = null
                            )
                        )
                    }
                    dispatch(Message.ProgressVisible(false))
                    dispatch(Message.Editable(true))
                }.launchIn(exceptionHandlingScope)
        }

        private fun doVerified(
            state: StateProvider,
            verified: ButtonBlockState
        ) {
            exceptionHandlingScope.launch {
                repository.setVerify(
                    idDoc = state().docUuid,
                    uuidCurrentPerson = state().personUUID,
                    verifiedButtonBlockState = verified,
                    chainId = state().singleChainId
                ).catch {
                    // Errors go to this handler and end the flow without a label.
                    onHandleErrorWhenLinkListChanged(it)
                }.collect {
                    // Results other than Success are ignored.
                    if (it is SetVerify.Success) {
                        publish(
                            when (it.actionStatusDocConfirm) {
                                // Rejection via stamp gets its own label; every other status shows
                                // the generic result message.
                                ActionStatusDocConfirm.PlanInStampRejection ->
                                    Label.PlanInStampRejection(it.message)
                                else -> Label.ApproveRejectResultMessage(
                                    message = it.message,
                                    verifiedButtonBlockState = verified,
                                    vacationScheduleVerified = it.vacationScheduleVerified
                                )
                            }
                        )
                        dispatch(Message.Stamps(
                            voiceInfo = it.voiceInfo,
                            verifyList = it.verifyList,
                            conditionVerifyList = it.conditionVerifyList
                        ))
                    }
                }
            }
        }

        private fun firstLoadVacations(state: StateProvider) {
            // A finished or cancelled job does not block a new load.
            if (jobFirstLoadVacations?.isActive == true) return
            jobFirstLoadVacations = exceptionHandlingScope.launch {
                repository.getVacations(
                    chainId = null,
                    uuid = state().personUUID,
                    docUuid = state().docUuid,
                    vacationEmployee = null
                ).onEach {
                    // Reads of state() in this stage still see the previous periods, because
                    // Message.Vacations is dispatched in the next stage.
                    if (it is ScheduleVacationSinglePeriods) {
                        if (state().employeeUuid.isNotEmpty() || state().isEmployeeSelfMode) {
                            handleItemsWithVacationChains(it)
                        }

                        when {
                            // An empty list takes priority; create mode only adds its draft when
                            // periods already exist.
                            it.isVacationListEmpty -> createDraftVacation(state)
                            state().feature == ScheduleVacationSingleFeature.CREATE -> {
                                createDraftVacationForCreateMode(state)
                            }
                        }

                        // The below-limit warning is suppressed when hiddenDiffSum is positive.
                        if (it.isBelowLimit && state().hiddenDiffSum <= 0) {
                            publish(Label.BelowLimit(it.plannedTotalDays, it.planMinimum))
                        }
                        when (draftComment) {
                            DraftCommentFlag.NONE -> Unit
                            // An empty comment also opens the calendar; a non-empty one only moves
                            // focus.
                            DraftCommentFlag.EMPTY -> {
                                publish(Label.FocusOnComment)
                                focusOnComment(state)
                            }
                            DraftCommentFlag.NOT_EMPTY -> {
                                publish(Label.FocusOnComment)
                            }
                        }
                    }
                }.onEach {
                    if (it is ScheduleVacationSinglePeriods) {
                        dispatch(
                            Message.Vacations(
                                vacations = it
                            )
                        )
                    }
                }.drop(1).collect {
                    // drop(1) follows both onEach stages, so the first item still updates periods
                    // but is not handled here.
                    when (it) {
                        is Success -> dispatch(
                            Message.Stamps(
                                voiceInfo = it.voiceInfo,
                                verifyList = it.verifyList,
                                conditionVerifyList = it.conditionVerifyList
                            )
                        )
                        is SyncHTTPError -> {
                            publish(
                                Label.Error(it.errorMessageDialog)
                            )
                        }
                    }
                }
            }
        }

        private fun focusOnComment(state: StateProvider) {
            dispatch(
                Message.OpenCalendar(
                    date = null
                )
            )
        }
    }
}
