/*
 * Builds and runs the store behind the additional-days picker, where a person picks extra vacation
 * days from a list of items that can have children. create() builds the start state from the
 * injected values, or reuses a state saved in the StateKeeper, and wraps the platform
 * StoreFactory. On start the bootstrapper sends Init, and the executor loads days either from the
 * extDays passed in or from the repository. User Select events go through the parent/child
 * selection logic and come out as Select messages. ReducerImpl writes those messages into the
 * state, and a Done event publishes a close label.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.VacMode
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepository
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.mapper
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Завод [AdditionalDaysStore].
 *
 * @property storeFactory            фабрика сторов.
 * @property personUUID             идентификатор участника.
 * @property chainId                 идентификатор цепочки расчёта доп дней.
 * @property mode                    режим выбора доп дней.
 * @property vacTypes                идентификаторы доп дней, которые выбраны изначально.
 * @property extDays                 список дней, которые были переданы для вывода и выбора.
 * @property repository               репозиторий для запроса данных.
 */
class AdditionalDaysStoreFactory @Inject internal constructor(
    private val storeFactory: StoreFactory,
    private val personUUID: UUID?,
    private val chainId: Long?,
    private val mode: VacMode,
    private val vacTypes: List<Long>?,
    private val extDays: List<ExtDaysNodeDto>?,
    private val date: LocalDate?,
    private val repository: AdditionalDaysRepository
) {

    /**
     * Создать [AdditionalDaysStore].
     */
    internal fun create(stateKeeper: StateKeeper): AdditionalDaysStore {
        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        // Fallbacks for null inputs: a null person becomes UUIDUtils.NIL_UUID, null vacTypes
        // becomes an empty selection, and a null date becomes today.
        val defaultState = AdditionalDaysStore.State(
            personUUID = personUUID ?: UUIDUtils.NIL_UUID,
            chainId = chainId,
            mode = mode,
            selected = vacTypes ?: emptyList(),
            date = date ?: LocalDate.now()
        )
        // The initial state is read back from the StateKeeper under the State class name and falls
        // back to defaultState. The same key is registered below, so the current state is saved
        // under it and restored on recreation.
        return object : AdditionalDaysStore, Store<AdditionalDaysView.Event, AdditionalDaysStore.State, AdditionalDaysStore.Label> by androidStoreFactory.create(
            name = "AdditionalDaysStore",
            initialState = stateKeeper.consume(AdditionalDaysStore.State::class.toString(), AdditionalDaysStore.State::class) ?: defaultState,
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(repository, vacTypes, extDays) },
            reducer = ReducerImpl,
        ) {

        }.also { store ->
            stateKeeper.register(AdditionalDaysStore.State::class.toString()) { store.state }
        }
    }

    /** Обработчик намерений сторы [AdditionalDaysStore]. */
    private class ExecutorImpl(
        private val repository: AdditionalDaysRepository,
        private val launchSelect: List<Long>?,
        private val extDays: List<ExtDaysNodeDto>?
    ) : CoroutineExecutor<AdditionalDaysView.Event, Action, AdditionalDaysStore.State, Message, AdditionalDaysStore.Label>() {

        /**
         * The SupervisorJob is a child of the executor scope's job, so a failing repository flow
         * is only logged through Timber.d. It does not cancel the scope or its other coroutines.
         */
        private val exceptionHandlingScope = scope + SupervisorJob(scope.coroutineContext[Job]) + CoroutineExceptionHandler { _, exception ->
            Timber.d(exception)
        }

        /**
         * Загрузить дни.
         */
        private fun loadData(getState: () -> AdditionalDaysStore.State) {
            // Days passed in from outside are mapped and shown at once. No repository call is
            // made, and neither the automatic nor the launch selection below is applied.
            if (extDays != null) {
                dispatch(Message.ListDays(mapper.map(extDays)))
            } else {
                // The state is read once before launching, so the query uses the personUUID,
                // chainId and date current at this moment, even if the state changes later.
                val state = getState()
                exceptionHandlingScope.launch(Dispatchers.Main.immediate) {
                    // Each value the flow emits replaces the whole list. The selection rules below
                    // run again for every emission.
                    repository.getAdditionalDays(state.personUUID, state.chainId, state.date).collect {
                        dispatch(Message.ListDays(it))
                        // With no current selection and no launch selection, the first item is
                        // selected through select(), which also adds its children. For example, a
                        // first item with id 5 and children 6 and 7 gives [5, 6, 7].
                        if (getState().selected.isEmpty() && (launchSelect == null || launchSelect.isEmpty())) {
                            it.firstOrNull()?.let { select(it.id, true, getState) }
                        } else if (launchSelect != null && launchSelect.isNotEmpty()) {
                            // Starts from the current selection and then adds, for each emitted
                            // item whose id is in launchSelect, that item's children.
                            val list = arrayListOf<Long>()
                            list.addAll(getState().selected)

                            val itemsSelect = arrayListOf<AdditionalDaysItem>()
                            it.forEach {
                                if (launchSelect.contains(it.id)) {
                                    itemsSelect.add(it)
                                }
                            }
                            itemsSelect.forEach {
                                selectChild(it, list, true, getState)
                            }
                            // The combined list is dispatched as it is, without the distinct()
                            // call that select() applies.
                            dispatch(Message.Select(list))
                        }
                    }
                }
            }
        }

        /**
         * Выбрать день.
         *
         * @param id            идентификатор дня.
         * @param isSelected    выбран или нет.
         * @param getState      замыкание, которое возвращает текущее состояние экрана.
         */
        private fun select(id: Long, isSelected: Boolean, getState: () -> AdditionalDaysStore.State) {
            // selected is the snapshot taken before this toggle. The child cascade below checks
            // against it rather than against listTemp.
            val selected = getState().selected
            val list = getState().list
            val listTemp = arrayListOf<Long>()
            listTemp.addAll(selected)
            if (isSelected && !listTemp.contains(id)) {
                listTemp.add(id)
            } else {
                listTemp.remove(id)
            }
            // When the toggled id is a top-level item, its children follow it: they are added on
            // select unless they were already in the earlier selection, and removed on deselect.
            list?.let {
                val selectedParent = list.firstOrNull { i -> i.id == id }
                selectedParent?.children?.forEach { i ->
                    if (!selected.contains(i.id) && isSelected) {
                        listTemp.add(i.id)
                    } else if (!isSelected) {
                        listTemp.remove(i.id)
                    }
                }
            }

            // Parent states are recalculated from their children. A parent whose children list is
            // non-null and either empty or fully selected is added. A parent with any unselected
            // child is removed. A parent with null children keeps whatever state it has. Example:
            // parent 1 has children 2 and 3, and 2 is already selected; selecting 3 gives [2, 3],
            // then 1 is added.
            list?.forEach {
                val children = it.children
                if (children != null && (children.isEmpty() || children.all { child -> listTemp.contains(child.id) })) {
                    if (!listTemp.contains(it.id)) {
                        listTemp.add(it.id)
                    }
                } else {
                    val need = it.children?.firstOrNull { child -> !listTemp.contains(child.id) }

                    if (need != null) {
                        listTemp.remove(it.id)
                    }
                }
            }
            // distinct() drops ids that were added more than once by the steps above.
            dispatch(Message.Select(listTemp.distinct()))
        }

        /**
         * Выбрать дочерние дни.
         *
         * @param item          день, дочерние дни которого выбираются.
         * @param ids           список выбранных идентификаторов дней.
         * @param isSelected    выбран или нет.
         * @param getState      замыкание, которое возвращает текущее состояние экрана.
         */
        private fun selectChild(item: AdditionalDaysItem, ids: ArrayList<Long>, isSelected: Boolean, getState: () -> AdditionalDaysStore.State) {
            // Changes ids in place. A child is skipped when it is in the state's selection, not
            // when it is already in ids.
            val selected = getState().selected
            item.children?.forEach { i ->
                if (!selected.contains(i.id) && isSelected) {
                    ids.add(i.id)
                } else if (!isSelected) {
                    ids.remove(i.id)
                }
            }
        }

        override fun executeAction(action: Action, getState: () -> AdditionalDaysStore.State) {
            when (action) {
                // Init is the only action; the SimpleBootstrapper sends it once when the store
                // starts.
                Action.Init -> loadData(getState)
            }
        }

        override fun executeIntent(intent: AdditionalDaysView.Event, getState: () -> AdditionalDaysStore.State) {
            when (intent) {
                is AdditionalDaysView.Event.Select -> {
                    select(intent.id, intent.isSelected, getState)
                }
                is AdditionalDaysView.Event.Done -> {
                    // The selection is returned only when the user saves; otherwise null is
                    // published. The mode is sent along in both cases.
                    publish(AdditionalDaysStore.Label.OnCloseCard(if (intent.save) getState().selected else null, getState().mode))
                }
            }
        }
    }

    /** Обработчик сообщений сторы [AdditionalDaysStore]. */
    private object ReducerImpl : Reducer<AdditionalDaysStore.State, Message> {
        /**
         * Each message replaces one field in full: ListDays replaces the list and Select replaces
         * the selection. Nothing is merged.
         */
        override fun AdditionalDaysStore.State.reduce(msg: Message): AdditionalDaysStore.State = when (msg) {
            is Message.ListDays -> copy(list = msg.list)
            is Message.Select -> copy(selected = msg.list)
        }
    }

    /** Действия. */
    private sealed interface Action {
        data object Init : Action {
            /**
             * The toString override gives a short, readable name for this action.
             */
            override fun toString() = "Init"
        }
    }

    /** Сообщения. */
    private sealed interface Message {
        /**
         * Carries the full set of days to show.
         */
        data class ListDays(val list: List<AdditionalDaysItem>) : Message
        /**
         * Carries the complete new selection of day ids, not a change to the old one.
         */
        data class Select(val list: List<Long>) : Message
    }
}
