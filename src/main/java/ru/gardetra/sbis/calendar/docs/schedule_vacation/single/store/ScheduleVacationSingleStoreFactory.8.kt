package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.SimplePosition
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType

// Executor handlers that show compensations, copy dialogs, deviations, extension days
// and the more-menu; they publish labels and dispatch messages for them.
class ScheduleVacationSingleStoreFactory(
    private val storeFactory: StoreFactory,
    private val resourceProvider: ResourceProvider,
    ) {

    companion object {
        /**
         * This is random per process and serves only as the uuid that marks the draft vacation in
         * showExtDaysFinish.
         */
        val DRAFT_VACATION_UUID: UUID = UUID.randomUUID()
        /**
         * This id sentinel tells showCompensation to show the draft compensation instead of a
         * saved one.
         */
        private const val CURRENT_NONE = -1L
    }

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val resourceProvider: ResourceProvider,
        private val exceptionHandlingScope: CoroutineScope,
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * There are three cases. With id == CURRENT_NONE the draft is shown and is always
         * editable. With a current compensation that one is shown and id is ignored. Otherwise the
         * compensation whose compensationId equals id is shown.
         */
        private fun showCompensation(state: () -> State, id: Long) {
            saveDrafts(state) {}
            if (id == CURRENT_NONE) {
                if (state().draftCompensation != null) {
                    state().draftCompensation?.let { draft ->
                        publish(
                            Label.ShowCategories(
                                chainId = draft.chainId,
                                startDate = draft.startDate,
                                items = state().compensationCategoriesAvailable.orEmpty().firstOrNull { draft.chainId == it.chainId }
                                    ?.compensationTypes.orEmpty()
                                    .filter { state().compensationCategories == null || state().compensationCategories.orEmpty().contains(it.id) }
                                    .map {
                                        CompensationCategories(
                                            id = it.id,
                                            name = it.descr,
                                            countDays = it.daysCnt.toFloat(),
                                            true
                                        )
                                    },
                                isEditable = true
                            )
                        )
                    }
                }
            } else {
                // In this branch a null compensationCategories means no filter. An empty list
                // hides every type.
                if (state().currentCompensation != null) {
                    state().currentCompensation?.let { currentCompensation ->
                        publish(
                            Label.ShowCategories(
                                currentCompensation.chainId,
                                currentCompensation.startDate,
                                currentCompensation.chosenCompensationTypes
                                    .filter { state().compensationCategories == null || state().compensationCategories.orEmpty().contains(it.id)  }
                                    .map {
                                    CompensationCategories(
                                        id = it.id,
                                        name = it.descr,
                                        countDays = it.daysCnt.toFloat(),
                                        true
                                    )
                                },
                                state().isEditable
                            )
                        )
                    }
                } else {
                    // Nothing is published when no compensation matches id. The match is
                    // dispatched before publishing, so it becomes the current compensation.
                    state().compensations?.firstOrNull { it.compensationId == id }
                        ?.let { compensation ->
                            dispatch(Message.CurrentCompensation(compensation))
                            publish(
                                Label.ShowCategories(
                                    compensation.chainId,
                                    compensation.startDate,
                                    compensation.chosenCompensationTypes.map {
                                        CompensationCategories(
                                            id = it.id,
                                            name = it.descr,
                                            countDays = it.daysCnt.toFloat(),
                                            true
                                        )
                                    },
                                    state().isEditable
                                )
                            )
                        }
                }
            }
        }

        private fun showCopyDialog(state: () -> State) {
            state().let { state ->
                state.periods?.let {
                    // Nothing is shown until periods are loaded.
                    publish(Label.DialogCopyChoosePosition(state.listPositions()))
                }
            }
        }

        /**
         * The target employee's positionName is the dialog title. The target is left out of the
         * list, but entries with a null chainId are kept.
         */
        private fun showCopyToDialog(state: () -> State, toChainId: Long) {
            state().let { state ->
                state.periods?.employeeSelfMode?.let { employees ->
                    employees.firstOrNull { it.chainId != null && it.chainId == toChainId }
                        ?.positionName
                        ?.let { employeeName ->
                            publish(
                                Label.DialogCopy(
                                    employees
                                        .filter { it.chainId == null || it.chainId != toChainId }
                                        .map { employee ->
                                            SimplePosition(
                                                id = employee.chainId,
                                                name = employee.positionName,
                                                subName = employee.orgName ?: "",
                                                countDays = employee.planIntervalsDto
                                                    .filter { it.list in listOf(VacationList.APPROVED, VacationList.DELETE) }
                                                    .sumOf {
                                                        // Only APPROVED and DELETE intervals are summed, and
                                                        // a null count adds 0. For example APPROVED 14,
                                                        // DELETE null and another list with 5 gives 14.
                                                        it.daysCnt ?: 0
                                                    },
                                            )
                                        },
                                    employeeName = employeeName
                                )
                            )
                            // This is dispatched only once the target employee was found and the
                            // dialog was published.
                            dispatch(Message.CopyScheduleTo(toChainId))
                        }
                }
            }
        }

        /**
         * The first employee always matches when isVacationsCoincide is set; otherwise the chainId
         * must be equal.
         */
        private fun showDeviation(getState: () -> State, chainId: Long?) {
            getState().let { state ->
                state.periods?.employeeSelfMode?.firstOrNull { it.chainId == chainId || state.isVacationsCoincide }
                    ?.let { employeeSelfMode ->
                        val allRules = employeeSelfMode.errorRules.size
                        val planRules = employeeSelfMode.planIntervalsDto.size
                        // Every rule whose deviation is not PASSED counts as failed.
                        val falseRules = employeeSelfMode.errorRules.filter { it.hasDeviation != VacationRuleDeviationType.PASSED }.size
                        // With no plan intervals the plan title is shown. With failures the plural
                        // form is chosen by allRules, so 2 failed of 5 passes (5, 2, 5).
                        val title = if (planRules == 0) {
                            resourceProvider.getString(R.string.calendar_design_schedule_vacation_rules_plan_title)
                        } else if (falseRules > 0) {
                            resourceProvider.getQuantityString(
                                R.plurals.calendar_design_schedule_vacation_rules_failed,
                                allRules,
                                falseRules,
                                allRules
                            )
                        } else {
                            resourceProvider.getString(R.string.calendar_design_schedule_vacation_rules_success)
                        }
                        val rulesError =
                            if (planRules == 0) employeeSelfMode.rulesDeviation else employeeSelfMode.errorRules
                        // The value is null when there are no plan intervals, true when some rule
                        // failed, and false when all passed.
                        val isShowErrorIcon = if (planRules > 0) falseRules > 0 else null
                        publish(Label.ShowDeviation(rulesError, title, isShowErrorIcon))
                    }
            }
        }

        private fun showDialogChoosePosition(state: () -> State, chainId: Long?) {
            state().let { state ->
                state.positions?.let { positions ->
                    publish(
                        Label.DialogChoosePosition(
                            positions.map { position ->
                                SimplePosition(
                                    id = position.chainId,
                                    name = position.positionName,
                                    subName = position.orgName,
                                    countDays = 0
                                )
                            },
                            chainId,
                            state.isVacationsCoincide)
                    )
                }
            }
        }

        private fun showExtDays(getState: () -> State, uuid: UUID?) {
            getState().let { state ->
                if ((state.currentVacation != null || state.draftVacation != null) && uuid != state.currentVacation?.uuid && uuid != state.draftVacation?.uuid) {
                    addVacation(getState) {
                        // The state passed here was read before addVacation ran. The vacation list
                        // and isEditable are read again through getState inside showExtDaysFinish.
                        showExtDaysFinish(state = state, uuid = uuid, this, getState)
                    }
                    return@let
                }
                showExtDaysFinish(state = state, uuid = uuid, this, getState)
            }
        }

        private fun showExtDaysFinish(state: State, uuid: UUID?, impl: ExecutorImpl, function: () -> State) {
            // The draft has no entry in vacations, so it is recognised only by
            // DRAFT_VACATION_UUID. It uses currentChainId and extDays, falling back to
            // extDaysTree.
            if (state.draftVacation != null && uuid == DRAFT_VACATION_UUID){
                impl.publish(Label.ExtDaysScreen(state.personUUID, state.currentChainId, state.extDays ?: state.extDaysTree,
                    state.doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate.now()))
            } else
            function().vacations?.firstOrNull { it.uuid == uuid }?.let { vacation ->
                impl.publish(Label.ExtDaysScreen(state.personUUID,
                    vacation.originalChainId,
                    if (state.currentVacation?.uuid == uuid) state.extDays ?: vacation.extDays else vacation.extDays,
                    state.doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate.now()))
                // The draft is cleared before the chosen vacation is selected.
                impl.dispatch(Message.ClearDraft)
                impl.dispatch(Message.Selected(vacation))
                // An edit transaction starts only when editable. A missing startDate falls back to
                // now.
                if (function().isEditable){
                    impl.beginEditTransaction(function(), vacation.workId, vacation.startDate?.toDate() ?: Date())
                }
            }
        }

        private fun showExtDaysSelected(getState: () -> State, list: List<ExtDaysNodeDto>) {
            dispatch(Message.ExtDays(list))
        }

        private fun showMenu(state: () -> State, itemId: Int) {
            exceptionHandlingScope.launch {
                val list: List<ScheduleVacationSingleMenuItem> =
                    mutableListOf<ScheduleVacationSingleMenuItem>().apply {
                        // CHANGE appears only with edit permission, a confirmed doc and
                        // canCreateVacation. The other two items are always present.
                        if (state().doc?.rpDocument?.doc?.permissions?.canEdit == true && state().isDocConfirm && state().canCreateVacation) {
                            add(ScheduleVacationSingleMenuItem.CHANGE)
                        }
                        add(ScheduleVacationSingleMenuItem.WEB_LINK)
                        add(ScheduleVacationSingleMenuItem.OPEN_IN_BROWSER)
                    }
                // itemId is passed back unchanged with the built menu.
                publish(Label.MoreMenu(list, itemId))
            }
        }
    }
}
