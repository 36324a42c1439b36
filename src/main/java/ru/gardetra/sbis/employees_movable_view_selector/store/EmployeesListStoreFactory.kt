/*
 * Builds the screen's MVIKotlin store around ExecutorImpl and ReducerImpl, and carries State
 * across recreation through StateKeeper. The saved state is consumed before the new store's
 * supplier is registered under the same key. Because the store auto-initialises, the
 * bootstrapper's LoadEmployees runs immediately and replays the restored query. For example, a
 * saved query "Ivan" gives an initial state of "Ivan", then NextSearchQuery("Ivan") sets the
 * filter and resets the list. With nothing saved, State() starts with "".
 */
package ru.gardetra.sbis.employees_movable_view_selector.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.Intent
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.Label
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.State
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory
import java.util.UUID

/**
 * Фабрика для [EmployeesListStore].
 *
 * @property storeFactory MVI фабрика.
 * @property listComponentFactory Фабрика для компонента списка.
 * @property filterHolder Фильтр для списка.
 * @property currentDocUuid UUID текущего документа.
 */
@ExcludeFromCoverageGenerated
internal class EmployeesListStoreFactory(
    private val storeFactory: StoreFactory,
    private val listComponentFactory: EmployeesListComponentFactory,
    private val filterHolder: FilterHolder,
    private val currentDocUuid: UUID
) {

    /**
     * Создаёт MVI хранилище.
     */
    fun create(stateKeeper: StateKeeper): EmployeesListStore {
        // Ключ для сохранения состояния в StateKeeper
        val stateKey = State::class.toString()
        // The anonymous object delegates every Store member to the created store and adds only the
        // EmployeesListStore type. The registered lambda reads store.state when the StateKeeper
        // saves, so the latest query is stored, not the initial one.
        return object : EmployeesListStore, Store<Intent, State, Label> by storeFactory.create(
            name = "EmployeesListStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(),
            bootstrapper = SimpleBootstrapper(Action.LoadEmployees),
            executorFactory = {
                ExecutorImpl(listComponentFactory, filterHolder, currentDocUuid)
            },
            reducer = ReducerImpl()
        ).also({ store ->
            stateKeeper.register(stateKey) { store.state }
        }) {}
    }
}
