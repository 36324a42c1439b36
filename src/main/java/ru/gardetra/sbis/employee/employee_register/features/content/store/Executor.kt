package ru.gardetra.sbis.employee.employee_register.features.content.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.host.store.State as HostState

/**
 * Исполнитель намерений для стора [EmployeesStore].
 *
 * @property repository репозиторий получения данных реестра сотрудников.
 * @property getHostState геттер текущего состояния host-стора.
 */
@ExcludeFromCoverageGenerated
internal class Executor(
    private val repository: EmployeesRepository,
    private val getHostState: () -> HostState
) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

    /**
     * Exposes the protected dispatch so intent handlers outside this class can send messages to
     * the Reducer.
     */
    fun dispatchMessage(message: Message)  = dispatch(message)

    /**
     * Exposes the protected publish so intent handlers can emit labels to label observers.
     */
    fun publishLabel(label: Label) = publish(label)

    /**
     * Исполнение намерения: обработка делегируется самому [intent].
     *
     * @param intent обрабатываемое намерение ([Intent]).
     * @param getState геттер текущего состояния стора [State].
     */
    override fun executeIntent(intent: Intent, getState: () -> State) = with(intent) {
        // with(intent) calls the handle member of the intent itself, so each Intent type carries
        // its own logic. getState is passed as a getter, so handlers read the current state after
        // suspending.
        handle(
            IntentArgs(
                executor = this@Executor,
                scope = scope,
                repository = repository,
                getState = getState,
                getHostState = getHostState
            )
        )
    }
}
