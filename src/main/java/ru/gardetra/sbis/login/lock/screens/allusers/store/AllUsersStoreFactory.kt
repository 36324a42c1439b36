/*
 * Builds the MVIKotlin store for the screen that lists external users and lets the user pick one
 * or switch to login. create() delegates the Store interface to a store made by the injected
 * StoreFactory. That store starts from a default State, fires InitializeAction once through the
 * bootstrapper, and passes each Msg from Executor to ReducerImpl. Executor loads users on start
 * and turns intents into repository calls and Labels. Failures are caught in safeRun and published
 * as Labels instead of being thrown.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.Intent
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.Label
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.State
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Создаёт [AllUsersStore] экрана выбора внешнего пользователя.
 */
internal class AllUsersStoreFactory @Inject constructor(
    private val factory: StoreFactory,
    private val executor: Executor
) {

    /**
     * executorFactory hands back the one injected Executor rather than a new one, so every store
     * created by this factory instance gets the same executor object.
     */
    fun create(): AllUsersStore =
        object : AllUsersStore,
            Store<Intent, State, Label> by factory.create(
                name = "AllUsersStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(AllUsersStore.InitializeAction),
                executorFactory = { executor },
                reducer = ReducerImpl
            ) {}

    /**
     * Логика экрана выбора пользователя: список внешних пользователей, вход под выбранным
     * или по логину.
     *
     * @property repository данные экрана блокировки.
     * @property users пользователи из аргументов экрана; пустой список - загрузить внешних.
     */
    internal class Executor @Inject constructor(
        private val repository: MainLockRepository,
        private val users: List<User>
    ) : CoroutineExecutor<Intent, AllUsersStore.InitializeAction, State, Msg, Label>(Dispatchers.Main.immediate) {

        /**
         * Запускает действие в скоупе хранилища, ошибка отдаётся лейблом.
         */
        private fun safeRun(getState: () -> State, action: suspend () -> Unit) {
            // The coroutine runs in the executor's scope on Dispatchers.Main.immediate, so it
            // starts without a dispatch hop when already on the main thread.
            scope.launch {
                try {
                    action()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a disposed store stops the coroutine, instead of
                    // the cancellation being reported as an error label.
                    throw e
                } catch (e: WrongPinCodeTokenException) {
                    // isSingleUser is computed from the state at the moment of failure, not when
                    // the action started. For example, a list of 1 user gives true, while 0 or 2
                    // users give false.
                    publish(Label.ShowEntryErrorDialog(isSingleUser = getState().users.size == 1))
                } catch (e: Throwable) {
                    // Any other Throwable, errors included, becomes Label.Error and the coroutine
                    // then ends normally.
                    publish(Label.Error(e))
                }
            }
        }

        override fun executeAction(action: AllUsersStore.InitializeAction, getState: () -> State) {
            safeRun(getState) {
                // Users passed as screen arguments take priority, and only an empty list triggers
                // loadExternalUsers. Either list replaces the state's users through ReducerImpl.
                dispatch(Msg.OnUsersChanged(users.ifEmpty { repository.loadExternalUsers() }))
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // skipShared must finish before Label.Enter is published. If it throws, Enter is
                // never sent and Label.Error goes out instead.
                Intent.EnterByLogin -> safeRun(getState) {
                    repository.skipShared()
                    publish(Label.Enter)
                }
                is Intent.OnUserClicked -> safeRun(getState) {
                    publish(Label.ShowProgress)
                    // try/finally pairs every ShowProgress with a HideProgress, even when
                    // authBySharedUser throws. The exception then reaches safeRun's handlers, so
                    // HideProgress is published before the error label.
                    try {
                        // Без интерактора пользователь найден нативно и разблокируется пин-кодом.
                        if (repository.authBySharedUser(intent.user.id) != null) {
                            // The lock screen opens only for a non-null result. A null result just
                            // hides the progress and sends no other label.
                            publish(Label.ShowLockScreen(intent.user.id))
                        }
                    } finally {
                        publish(Label.HideProgress)
                    }
                }
            }
        }
    }
}
