/*
 * Builds an MVIKotlin store that loads a list of compensation items and keeps track of which item
 * ids are selected, where selecting a parent cascades to its children and a parent is kept
 * selected only while its children are. create() builds the initial state from the injected values
 * or restores a saved one, and the bootstrapper's Init action makes the executor start collecting
 * items from the repository. The executor turns view events into Select messages and a close
 * label, and ReducerImpl copies each message into the state. The same key is used both to restore
 * and to save state through the StateKeeper.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepository
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Фабрика для [CompensationStore].
 *
 * @property storeFactory      Фабрика сторов.
 * @property personUUID        Uuid пользователя.
 * @property chainId           Id документа.
 * @property vacTypes          Список выбранных видов отпуска.
 * @property extDays           Список ДПД.
 * @property date              Дата.
 * @property repository        Репозиторий.
 */
internal class CompensationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val personUUID: UUID?,
    private val chainId: Long?,
    private val vacTypes: List<Long>?,
    private val extDays: List<ExtDaysNodeDto>?,
    private val date: LocalDate?,
    private val repository: CompensationRepository
) {

    /** Действие. */
    sealed interface Action {

        /** Инициализация компонента. */
        data object Init : Action
    }

    /** Событие. */
    sealed interface Message {

        /** Список компенсаций. */
        data class ListDays(val list: List<CompensationItem>) : Message

        /** Выбранные компенсации. */
        data class Select(val list: List<Long>) : Message
    }

    /** Executor стора. */
    class ExecutorImpl(
        private val repository: CompensationRepository,
        private val launchSelect: List<Long>?,
        private val extDays: List<ExtDaysNodeDto>?
    ) :
        CoroutineExecutor<CompensationView.Event, Action, CompensationStore.State, Message, CompensationStore.Label>() {

        /**
         * Adds a SupervisorJob that is a child of the executor scope's Job, so it is cancelled
         * with that scope but a failing launch does not cancel its siblings; uncaught errors are
         * only logged at debug level.
         */
        private val exceptionHandlingScope = scope + SupervisorJob(scope.coroutineContext[Job]) + CoroutineExceptionHandler { _, t ->
            Timber.d(t)
        }

        /**
         * Init is dispatched once by the SimpleBootstrapper passed in create(), so loading starts
         * without any view event.
         */
        override fun executeAction(action: Action, getState: () -> CompensationStore.State) {
            when (action) {
                Action.Init -> loadData(getState)
            }
        }

        /**
         * Done publishes OnCloseCard with the current selection when save is true, and with null
         * otherwise, so the receiver can tell cancel apart from an empty selection.
         */
        override fun executeIntent(intent: CompensationView.Event, getState: () -> CompensationStore.State) {
            when (intent) {
                is CompensationView.Event.Select -> select(intent.id, intent.isSelected, getState)
                is CompensationView.Event.Done -> {
                    publish(CompensationStore.Label.OnCloseCard(if (intent.save) getState().selected else null))
                }
            }
        }

        /**
         * personUUID, chainId and date come from the state snapshot taken here through with(), not
         * from the factory, because ExecutorImpl is a nested class and cannot reach the factory's
         * fields.
         */
        private fun loadData(getState: () -> CompensationStore.State) {
            with(getState()) {
                exceptionHandlingScope.launch(Dispatchers.Main.immediate) {
                    // On every emission the item list is replaced first, so that the select calls
                    // below find the new items in getState().list.
                    repository.getCompensations(personUUID, chainId, date).collect { list ->
                        dispatch(Message.ListDays(list))
                        // Everything is preselected only when nothing is selected yet and no
                        // vacTypes were passed in as launchSelect. Each select call reads the
                        // state written by the previous one, so the selection grows item by item.
                        if (getState().selected.isEmpty() && launchSelect.isNullOrEmpty()) {
                            list.forEach { item ->
                                select(item.id, true, getState)
                            }
                        }
                    }
                }
            }
        }

        private fun select(id: Long, isSelected: Boolean, getState: () -> CompensationStore.State) {
            val oldSelected = getState().selected
            val list = getState().list
            val newSelectedList = ArrayList<Long>().apply { addAll(oldSelected) }
            if (isSelected && newSelectedList.contains(id).not()) {
                newSelectedList.add(id)
            } else {
                newSelectedList.remove(id)
            }
            // The toggled item's children take on its new state: each child is added on select
            // unless it was already selected, and removed on deselect.
            list?.find { it.id == id }?.children?.let { children ->
                children.forEach { child ->
                    if (oldSelected.contains(child.id).not() && isSelected) {
                        newSelectedList.add(child.id)
                    } else if (isSelected.not()) {
                        newSelectedList.remove(child.id)
                    }
                }
            }
            // Родитель выбран, если выбраны все его дочерние элементы
            list?.forEach { item ->
                if (item.children?.all { newSelectedList.contains(it.id) } == true ||
                    item.children?.isEmpty() == true) {
                    if (newSelectedList.contains(item.id).not()) {
                        newSelectedList.add(item.id)
                    }
                } else if (item.children?.any { newSelectedList.contains(it.id).not() } == true) {
                    newSelectedList.remove(item.id)
                }
            }
            // The child step above checks only the old selection, so an id can be added twice;
            // distinct() keeps each id once.
            dispatch(Message.Select(newSelectedList.distinct()))
        }

        private fun selectChild(item: CompensationItem, newSelectedList: ArrayList<Long>,    isSelected: Boolean, getState: () -> CompensationStore.State) {
            val oldSelected = getState().selected
            item.children?.let { children ->
                children.forEach { child ->
                    if (oldSelected.contains(child.id).not() && isSelected) {
                        newSelectedList.add(child.id)
                    } else if (isSelected.not()) {
                        newSelectedList.remove(child.id)
                    }
                }
            }
        }
    }

    /** Производит манипуляции с состоянием. */
    object ReducerImpl : Reducer<CompensationStore.State, Message> {
        /**
         * Select copies the ids into a new mutable list, so the state never holds the list that
         * the executor built.
         */
        override fun CompensationStore.State.reduce(msg: Message) = when (msg) {
            is Message.ListDays -> copy(list = msg.list)
            is Message.Select -> copy(selected = msg.list.toMutableList())
        }
    }

    /**
     * Создать сторе [CompensationStore].
     *
     * @param stateKeeper обработчик сохранения состояния
     */
    fun create(stateKeeper: StateKeeper): CompensationStore {
        // Fills gaps in the injected values with NIL_UUID, an empty type list and today's date, so
        // the state never gets a null for these.
        val state = CompensationStore.State(
            personUUID ?: UUIDUtils.NIL_UUID,
            chainId,
            vacTypes?.toMutableList() ?: mutableListOf(),
            date = date ?: LocalDate.now()
        )
        val holder = AndroidStoreFactory(storeFactory)
        val store = holder.create(
            name = "CompensationStore",
            autoInit = true,
            initialState = stateKeeper.consume(key = CompensationStore.State::class.toString(), clazz = CompensationStore.State::class) ?: state,
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(repository, vacTypes, extDays) },
            reducer = ReducerImpl
        )
        // Registers the live state under the same key that consume() read above, so the next
        // create() can restore it.
        stateKeeper.register(CompensationStore.State::class.toString()) { store.state }
        // Wraps the generic store in an anonymous object that delegates every call to it, so it
        // can be returned as a CompensationStore.
        return object : CompensationStore, Store<CompensationView.Event, CompensationStore.State, CompensationStore.Label> by store {}
    }
}
