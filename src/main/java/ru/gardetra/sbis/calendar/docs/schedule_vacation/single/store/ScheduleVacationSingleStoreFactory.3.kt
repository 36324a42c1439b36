package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import android.annotation.SuppressLint
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import timber.log.Timber

class ScheduleVacationSingleStoreFactory(
    private val networkUtils: NetworkUtils,
    private val repository: ScheduleVacationSingleRepository,
    private val clipboardManager: ClipboardManager,
    private val createDraft: Boolean,
) {

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val networkUtils: NetworkUtils,
        private val repository: ScheduleVacationSingleRepository,
        private val clipboardManager: ClipboardManager,
        private val checkRulesUseCase: CheckRulesUseCase,
        private val createDraft: Boolean,
        private val exceptionHandlingScope: CoroutineScope,
    ) : CoroutineExecutor<ScheduleVacationSingleStore.Intent, Unit, State, Message, ScheduleVacationSingleStore.Label>() {

        private var intersectionJob: Job? = null
        private var jobBeginNewTransaction: Job? = null

        /**
         * Проверка пересечений отпуска с другими отпусками (предыдущая проверка отменяется)
         */
        private fun checkCrossVacations(
            personUuid: UUID,
            chainId: Long?,
            startDate: LocalDate,
            endDate: LocalDate,
            docUuid: UUID
        ) {
            // Cancelling the running check means only the latest date range can dispatch
            // intersections. Without it, results for an older range could arrive after newer ones.
            intersectionJob?.cancel()
            intersectionJob = exceptionHandlingScope.launch {
                repository.intersection(
                    VacIntersectionFilter(personUuid, chainId, startDate.toDate(), endDate.toDate(), docUuid)
                ).collect { intersections ->
                    dispatch(Message.Intersections(intersections))
                }
            }
        }

        @SuppressLint("BinaryOperationInTimber")
        private fun checkDraftCreate(from: String, getState: () -> State) {
            // This snapshot is taken before drafting, so beginNewTransaction receives the state
            // from before createDraftVacation's messages.
            val state = getState()
            Timber.d(
                "check draft create from " + from + ": doc created " + (state.doc != null) + " , can create " +
                    state.canCreateVacation + ", vacs is empty " + state.periods?.isVacationListEmpty() +
                    ", jobBegin is active " + (jobBeginNewTransaction?.isActive == true)
            )
            // While a transaction is being started, a repeat call returns early so the draft is
            // not created twice.
            if (jobBeginNewTransaction?.isActive == true) {
                return
            }
            val periods = state.periods
            // Drafting is considered only once periods are loaded and there are vacations, a
            // callback flag, or no network.
            if (periods != null &&
                (!periods.isVacationListEmpty() || periods.callback || !networkUtils.isConnected())
            ) {
                val doc = state.doc
                // A missing, agreed, non-editable or locked document only shows the dot button and
                // stops.
                if (doc == null || !isNotAgreed(doc) || !canEdit(doc, state) ||
                    !state.canCreateVacation || state.periods == null
                ) {
                    dispatch(Message.ButtonDotVisible(true))
                    return
                }
                dispatch(Message.Editable(true))
                dispatch(Message.ButtonDotVisible(false))
                if (state.draftVacation == null) {
                    val vacations = state.vacations
                    // && binds tighter than ||, so createDraft alone forces draft creation, while
                    // otherwise an empty loaded vacation list on a "Согласование" document is
                    // required.
                    if (vacations != null && vacations.isEmpty() && doc.docTypeString == "Согласование" || createDraft) {
                        createDraftVacation(getState)
                        beginNewTransaction(state)
                    }
                }
            }
        }

        private fun checkRules(state: () -> State) {
            Timber.d("checkRules")
            scope.launch {
                // continueOperation runs once for every value the rules flow emits.
                checkRulesUseCase.invoke(state().docUuid).collect { passed ->
                    continueOperation(state, passed)
                }
            }
        }

        private fun commentChange(state: () -> State, uuid: UUID, comment: String) {
            dispatch(Message.Comment(comment))
        }

        /**
         * Продолжение операции, прерванной проверкой правил
         */
        private fun continueOperation(getState: () -> State, isContinue: Boolean) {
            val useCase = getState().useCase
            // The pending case is cleared before running it, so the same stored operation is not
            // resumed twice.
            dispatch(Message.UseCase(null))
            if (isContinue) {
                dispatch(Message.IgnoreRules(true))
                when (useCase) {
                    RuleCase.ADD_VACATION -> addVacation(getState)
                    RuleCase.DELETE_VACATION -> deleteVacation(
                        getState,
                        getState().toDelete?.first ?: 0L,
                        getState().toDelete?.second,
                        getState().toDelete?.third,
                        true
                    )
                    RuleCase.SAVE_AND_EXIT -> saveAndExit(getState)
                    RuleCase.CHANGE_PLAN_SCHEDULE,
                    RuleCase.CREATE_CHANGE_PLAN_SCHEDULE -> createChangePlanSchedule(getState)
                    RuleCase.PASSAGE_GO -> passageGo(getState)
                    else -> Unit
                }
                return
            }
            // On refusal, the document stays marked as needing a save, progress is hidden, editing
            // is re-enabled and the calendar reopens.
            dispatch(Message.NeedSave(true))
            dispatch(Message.ProgressVisible(false))
            dispatch(Message.Editable(true))
            openCalendar(getState)
        }

        private fun copyLinkToClipboard(
            getState: () -> State
        ) {
            // Nothing is copied and no toast is shown when the document or its uuid is null.
            getState()
                .doc
                ?.docUuid
                ?.let { uuid ->
                    clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(uuid.toString()))
                    publish(
                        ScheduleVacationSingleStore.Label.ShowToast(
                            ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_hint_copied_to_clipboard
                        )
                    )
                }
        }

        private fun copyVacations(getState: () -> State, fromChainId: Long, toChainId: Long) {
            exceptionHandlingScope.launch {
                // The draft check re-runs after every emission of the copy flow.
                repository.copyVacations(getState().docUuid, fromChainId, toChainId).collect {
                    checkDraftCreate("copyVacations", getState)
                }
            }
        }

        private fun createChangePlanSchedule(state: () -> State) {
            fun create() {
                exceptionHandlingScope.launch {
                    repository.createChangePlanSchedule(state().docUuid)
                    dispatch(Message.ProgressVisible(false))
                    dispatch(Message.Editable(true))
                }
            }

            dispatch(Message.Editable(false))
            dispatch(Message.ProgressVisible(true))
            // Saving finishes before creation starts, and progress is hidden only after creation
            // returns.
            exceptionHandlingScope.launch {
                repository.save(state().docUuid)
                create()
            }
        }

        private fun createCompensation(getState: () -> State, chainId: Long) {
            // Chains not listed in canCreateCompensation are ignored with no message.
            if (getState().canCreateCompensation.contains(chainId)) {
                dispatch(Message.DraftCompensation(chainId))
                // With no document or no end date, today's date is used.
                val date = getState().doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate()
                // последний день года, следующего за окончанием документа
                val endOfYear = date.plusYears(1).withDayOfYear(1).minusDays(1)
                scope.launch {
                    repository.createCompensation(getState().docUuid, chainId, endOfYear.toDate()).collect {
                        checkDraftCreate("createCompensation", getState)
                    }
                }
            }
        }

        /**
         * Создание драфтового отпуска
         */
        private fun createDraftVacation(getState: () -> State) {
            // Draft, comment and selection are reset before the calendar opens on the draft uuid.
            dispatch(Message.Draft(null, null))
            dispatch(Message.Comment(null))
            dispatch(Message.Selected(null))
            dispatch(Message.OpenCalendar(DRAFT_VACATION_UUID))
            dispatch(Message.Editable(true))
            dispatch(Message.ProgressVisible(false))
            // Extra days are re-sent only when the tree is already loaded.
            getState().extDaysTree?.let { tree ->
                dispatch(Message.ExtDays(tree))
            }
            publish(ScheduleVacationSingleStore.Label.ScrollListToTop)
            publish(ScheduleVacationSingleStore.Label.ScrollCalendarToDate(LocalDate.now()))
        }

        private fun deleteCompensation(state: () -> State, id: Long) {
            exceptionHandlingScope.launch {
                repository.deleteCompensation(id).collect {
                    checkDraftCreate("deleteCompensation", state)
                }
            }
        }
    }
}
