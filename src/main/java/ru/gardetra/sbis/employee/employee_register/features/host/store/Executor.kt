package ru.gardetra.sbis.employee.employee_register.features.host.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository

/**
 * Исполнительный механизм хранилища экрана контейнера, осуществляющий выполнение бизнес-логики.
 */
@ExcludeFromCoverageGenerated
internal class Executor(
    private val repository: EmployeesRepository,
    private val networkUtils: NetworkUtils,
    private val appLifecycleTracker: AppLifecycleTracker
) :
    CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * Выполнить действие.
     * @param action - действие в виде дата-класса, содержащего конфигурацию для обработки действия
     * @param getState - получить текущее состояние
     */
    override fun executeAction(action: Action, getState: () -> State) {
        // Each Action carries its own handling. The executor only bundles its dependencies, and
        // networkUtils is not among them. The scope is cancelled when the store is disposed, which
        // stops coroutines that handlers start in it.
        action.handle(
            ActionArgs(
                executor = this,
                scope = scope,
                repository = repository,
                appLifecycleTracker = appLifecycleTracker,
                stateProvider = getState
            )
        )
    }

    /**
     * Выполнить намерение.
     * @param intent - намерение в виде дата-класса, содержащего конфигурацию для обработки намерения
     * @param getState - получить текущее состояние
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        // Intent handlers get networkUtils but neither the repository nor the lifecycle tracker.
        intent.handle(
            IntentArgs(
                executor = this,
                scope = scope,
                networkUtils = networkUtils,
                stateProvider = getState
            )
        )
    }

    /**
     * Опубликовать сообщение о смене состояния.
     * @param message - сообщение
     */
    fun dispatchMessage(message: Message) {
        // dispatch is protected in CoroutineExecutor. This wrapper lets handlers holding the
        // executor send messages to the reducer.
        dispatch(message)
    }

    /**
     * Опубликовать разовое событие.
     * @param label - label
     */
    fun publishLabel(label: Label) {
        // This exposes the protected publish to handlers, so one-off events reach subscribers
        // without changing State.
        publish(label)
    }

}
