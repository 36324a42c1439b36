package ru.gardetra.sbis.employees_movable_view_selector.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.Intent
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.Label
import ru.gardetra.sbis.employees_movable_view_selector.store.EmployeesListStore.State
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory
import java.util.UUID

/**
 * Реализациия [CoroutineExecutor] для [EmployeesListStore].
 *
 * @param listComponentFactory Фабрика для компонента списка.
 * @param filterHolder Фильтр для списка.
 * @param currentDocUuid UUID текущего документа.
 */
internal class ExecutorImpl(
    private val listComponentFactory: EmployeesListComponentFactory,
    private val filterHolder: FilterHolder,
    private val currentDocUuid: UUID
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * The initial load reuses the search path with the query of the initial state, so the filter,
     * the list reset and the state all start from the restored query ("" when nothing was saved).
     */
    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            Action.LoadEmployees -> {
                executeIntent(Intent.NextSearchQuery(getState().query), getState)
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.ClickItem -> {
                // Picking an employee tied to the current document publishes no result.
                if (currentDocUuid != intent.employee.docUuid) {
                    publish(Label.ReturnResult(intent.employee))
                }
            }

            is Intent.NextSearchQuery -> {
                // The filter is updated before the reset, so the reset already sees the new query.
                // If get() returns null, only the state changes.
                filterHolder.setQuery(intent.query)
                listComponentFactory.get()?.reset(Reset.Filter(filterHolder()))
                dispatch(Message.UpdateSearchQuery(intent.query))
            }
        }
    }
}
