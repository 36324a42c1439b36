/*
 * Builds the MVIKotlin store behind a person's yearly vacation list. The bootstrapper starts a
 * load, the executor turns intents into repository flows, state messages and navigation labels,
 * and the reducer folds each message into State. Loading a year starts two coroutines: one chains
 * the year's positions into that position's vacations, and the other collects the balance periods.
 * Each coroutine is cancelled and restarted on every reload, year change or position change. Data
 * returned by the repository reaches State through dispatch, while screen changes leave the store
 * as published labels.
 */
package ru.gardetra.sbis.calendar.vacation.dict.store

import androidx.collection.ArraySet
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationActionHandler
import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationDictPeriods
import ru.gardetra.sbis.calendar.vacation.dict.data.VacationList
import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepository
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore.Intent
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore.Label
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore.State
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

internal class CalendarVacationDictStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: CalendarVacationDictRepository,
) {

    /**
     * The store's initial year comes from the given date, or from today when the date is null. For
     * example, passing 2021-05-10 gives a year of 2021. All Store calls on the returned object are
     * delegated to the store created here.
     */
    fun create(personUUID: UUID, personId: Long, year: LocalDate?): CalendarVacationDictStore =
        object : CalendarVacationDictStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
                name = "ScheduleVacationSingleStore",
                initialState = State(
                    personUUID = personUUID,
                    personId = personId,
                    year = year?.year ?: LocalDate().year
                ),
                bootstrapper = SimpleBootstrapper(Action.LoadData),
                executorFactory = {
                    ExecutorImpl(repository)
                },
                reducer = ReducerImpl()
            ) {}

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val repository: CalendarVacationDictRepository
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * These handles let each loadYear cancel the previous run before launching a new one.
         * Without the cancel, flows for an old year or position would keep dispatching into the
         * state.
         */
        private var jobVacation: Job? = null
        private var jobBalance: Job? = null
        /**
         * This is a child scope of the executor scope. The SupervisorJob is parented to the
         * scope's Job, so a failure in one load does not cancel the other load or the executor.
         * Failures are only logged, and disposing the parent still cancels both loads.
         */
        private val exceptionHandlingScope: CoroutineScope =
            scope + SupervisorJob(scope.coroutineContext[Job]) +
                    CoroutineExceptionHandler { _, throwable ->
                        Timber.d(throwable)
                    }

        /**
         * Every parameter is read through getState when the coroutines run. Callers must therefore
         * dispatch Year or ChangePosition before calling this, as the year and position intents
         * below do.
         */
        private fun loadYear(getState: () -> State) {
            jobVacation?.cancel()
            jobVacation = exceptionHandlingScope.launch {
                // Загрузка должностей за год, затем отпусков по выбранной должности
                repository.getPositionYear(
                    personUuid = getState().personUUID,
                    year = getState().year.toLong()
                ).filter {
                    // Empty position lists are dropped. The previous list stays in the state, and
                    // no vacation load starts until at least one position arrives.
                    it.isNotEmpty()
                }.distinctUntilChanged()
                    .onEach { listPosition ->
                        dispatch(Message.ListPosition(listPosition))
                        // getState already reflects the ListPosition just dispatched. A selection
                        // that is null, or missing from the new list, is replaced by the first
                        // position.
                        if (!getState().listPosition.contains(getState().selectedPosition)) {
                            dispatch(Message.ChangePosition(listPosition.firstOrNull()))
                        }
                    }.transformLatest {
                        // transformLatest cancels the vacation flow of the previous position list
                        // before starting the next one. Vacations are requested for the selected
                        // chain from January 1 of the state year, so year 2023 gives 2023-01-01.
                        emitAll(
                            repository.getVacations(
                                personUUID = getState().personUUID,
                                chainId = getState().selectedPosition?.chainId,
                                date = LocalDate().withYear(getState().year).withDayOfYear(1)
                            ).distinctUntilChanged().onEach {
                                // Collapsed groups are cleared on every new vacation result, so
                                // groups start expanded after each refresh.
                                resetClosedSet()
                                dispatch(Message.Vacations(it))
                            })
                    }.collect()
            }

            jobBalance?.cancel()
            jobBalance = exceptionHandlingScope.launch {
                // This job reads selectedPosition once, at launch, and does not wait for the
                // position list. The date is today's date moved into the state year.
                repository.getVacationsPeriods(
                    personUUID = getState().personUUID,
                    chainId = getState().selectedPosition?.chainId,
                    date = LocalDate().withYear(getState().year)
                ).collect {
                    dispatch(Message.Balance(it))
                }

            }
        }

        private fun resetClosedSet() {
            dispatch(Message.ClosedSubList(setOf()))
        }

        override fun dispose() {
            super.dispose()
            // The shared flag on ScheduleVacationActionHandler is set only after the executor's
            // own disposal.
            ScheduleVacationActionHandler.isVacationActionOnList = true
        }

        /**
         * LoadData, the only action, comes from the bootstrapper and reuses the intent path, so
         * startup and manual loads behave the same.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadData -> executeIntent(Intent.LoadData)
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.LoadData -> loadYear(getState)
                // ForceClose and NavigateBack end the same way, with a single CloseScreen label.
                Intent.ForceClose -> publish(Label.CloseScreen)
                Intent.NavigateBack -> publish(Label.CloseScreen)
                Intent.ClickBackYear -> {
                    // The year is dispatched before the load so that loadYear reads the new value.
                    // For example, 2024 becomes 2023 and 2023 is then loaded.
                    dispatch(Message.Year(getState().year - 1))
                    loadYear(getState)
                }

                Intent.ClickNextYear -> {
                    dispatch(Message.Year(getState().year + 1))
                    loadYear(getState)
                }

                Intent.Reload -> loadYear(getState)
                // Nothing is published while the balance has not arrived yet.
                Intent.ClickBalance -> getState().balance?.let {
                    publish(Label.OpenBalance(it))
                }

                is Intent.VacationTransfer -> {
                    publish(Label.EditVacation(intent.id, intent.date))
                }

                is Intent.OpenCardVacation -> {
                    // The vacation is looked up by workId, and no match does nothing. Vacations
                    // outside the FACT list open the plan card by id. FACT vacations open their
                    // document only when docUuid is present.
                    val workId = getState().vacations.find { it.workId == intent.id }
                    workId?.let {
                        if (it.list != VacationList.FACT) {
                            publish(Label.OpenCardPlanVacation(intent.id))
                        } else {
                            it.docUuid?.let { uuid ->
                                publish(Label.OpenCardDoc(uuid))
                            }
                        }
                    }
                }

                is Intent.VacationSubList -> {
                    // typesClosed is copied into a new set before editing, so the set held by the
                    // current State is not changed. Opening a group removes its type and closing
                    // adds it. Repeating either leaves the set as it was.
                    val set = ArraySet<String>().apply {
                        addAll(getState().typesClosed)
                    }
                    if (intent.isOpen) {
                        set.remove(intent.type)
                    } else {
                        set.add(intent.type)
                    }
                    dispatch(Message.ClosedSubList(set))
                }

                is Intent.Positions -> {
                    // The menu is shown only for two or more positions. In that case the fallback
                    // to first() always finds an element.
                    if (getState().listPosition.size > 1) {
                        publish(
                            Label.ShowPositionMenu(
                                positions = getState().listPosition,
                                currentPosition = getState().selectedPosition
                                    ?: getState().listPosition.first()
                            )
                        )
                    }
                }

                is Intent.ChangePosition -> {
                    // The order matters. The new position is stored first, collapsed groups are
                    // cleared, and then loadYear reads the new chainId.
                    dispatch(Message.ChangePosition(intent.position))
                    resetClosedSet()
                    loadYear(getState)
                }
            }
        }
    }

    sealed interface Action {
        object LoadData : Action
    }

    sealed interface Message {
        /**
         * Сообщение об изменении видимости прогресса
         */
        data class ProgressVisible(val visible: Boolean) : Message

        data class Vacations(val vacs: CalendarVacationDictPeriods) : Message

        data class Balance(val preview: VacationPreviewResult) : Message

        data class Year(val year: Int) : Message
        data class ChangePosition(val position: PositionByYearDto?) : Message
        /**
         * This holds the type keys of collapsed vacation groups, as toggled by the VacationSubList
         * intent.
         */
        data class ClosedSubList(val closed: Set<String>) : Message
        data class ListPosition(val positions: List<PositionByYearDto>) : Message
    }


    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces exactly one State field through copy, and all other fields are
         * kept.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.Vacations -> copy(periods = msg.vacs)
                is Message.Balance -> copy(balance = msg.preview)
                is Message.ProgressVisible -> copy(progressVisible = msg.visible)
                is Message.Year -> copy(year = msg.year)
                is Message.ChangePosition -> copy(selectedPosition = msg.position)
                is Message.ClosedSubList -> copy(typesClosed = msg.closed)
                is Message.ListPosition -> copy(listPosition = msg.positions)
            }
        }
    }
}
