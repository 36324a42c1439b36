/*
 * Runs the PIN lock screen's store. On the initial action it subscribes to logout notifications,
 * loads the user list and offers biometry. After that it turns each user intent into state
 * messages with dispatch and into one-off effects with publish. Suspending repository calls go
 * through safeRun, which launches on the executor scope on the main dispatcher and turns failures
 * into either a locked-input message or an error label. A successful unlock publishes
 * Label.Completed only when the interactor provider returns no lock interactor.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import androidx.tracing.Trace
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Intent
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Label
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.State
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockArgs
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

internal class Executor @Inject constructor(
    private val interactorProvider: LockInteractor.Provider,
    private val repository: MainLockRepository,
    private val args: MainLockArgs
) : CoroutineExecutor<Intent, MainLockStore.InitializeAction, State, Msg, Label>(Dispatchers.Main.immediate) {

    /**
     * Runs action in a new coroutine inside a trace section. Cancellation is rethrown so the
     * coroutine really stops. Any other throwable first clears the PIN when errorHandlingClearPin
     * is true. A required-PIN or incorrect-code error then locks input, and every other error
     * becomes Label.Error for the UI.
     */
    private fun safeRun(errorHandlingClearPin: Boolean = false, action: suspend () -> Unit) {
        scope.launch {
            Trace.beginSection("MainLockStoreFactory#safeRun")
            try {
                action()
            } catch (e: CancellationException) {
                // Корутина отменена
                throw e
            } catch (e: Throwable) {
                if (errorHandlingClearPin) {
                    dispatch(Msg.OnPinChanged(""))
                }
                if (e is UserPinCodeRequired || e is CodeIncorrectError) {
                    dispatch(Msg.LockInput)
                } else {
                    publish(Label.Error(e))
                }
            } finally {
                // Closed in finally so the trace section ends on success, failure and cancellation
                // alike.
                Trace.endSection()
            }
        }
    }

    /**
     * Only in single-user mode: when the repository reports biometry ready for externalUserUuid,
     * the button is shown and the UI is asked to start the check right away.
     */
    private fun setupBiometryIfNeeded() {
        if (args.isSingleUserMode) {
            scope.launch {
                if (repository.isBiometryReadyAndSet(args.externalUserUuid)) {
                    dispatch(Msg.ShowBioButton)
                    publish(Label.RunBiometryCheck)
                }
            }
        }
    }

    private fun loadUsers() {
        safeRun {
            val shared = args.externalUserUuid
            // Source priority: users passed in args, else internal users when there is no external
            // uuid, else the one external user. For example, empty args.users with
            // externalUserUuid set leads to loadExternalUser.
            val users = when {
                args.users.isNotEmpty() -> args.users // Шаг 1
                shared == null -> repository.loadInternalUsers() // Шаг 2
                else -> repository.loadExternalUser(shared) // Шаг 3
            }.toMutableList()


            if (users.isNotEmpty()) {
                // The first user becomes the selected one and the rest become the others, so [A,
                // B, C] gives selected A and others [B, C]. removeAt edits the list made by
                // toMutableList.
                dispatch(Msg.OnUsersChanged(users.removeAt(0), users))
                // PIN restore is offered only for internal users outside limited mode, and login
                // entry is hidden in limited mode.
                dispatch(
                    Msg.OnPinNavigationChanged(
                        isPinRestoreShown = shared == null && !args.isLimitedMode, isAuthByLoginShown = !args.isLimitedMode
                    )
                )
            } else {
                // показать экран логина
                publish(Label.ShowLoginScreen(isBackAvailable = false))
            }
        }
    }

    /**
     * Both flows are collected in scope, so they live as long as the executor.
     */
    private fun subscribeToLogout(getState: () -> State) {
        (AuthLockPlugin.loginSingletonComponent.get() as BaseLoginSingletonComponent)
            .sessionStateController
            .turnOffMoveToLoginScreenDuring()
            .launchIn(scope)
        repository.createLogoutCallbackFlow().onEach { loggedOutUserId ->
            // из логина пришел нотификатор, что кто-то вышел - удаляем его
            val nextUsers = getState().users()
            nextUsers.removeAll { user -> user.id == loggedOutUserId }
            if (nextUsers.isNotEmpty()) {
                dispatch(Msg.OnUsersChanged(nextUsers.removeAt(0), nextUsers))
            } else if (interactorProvider.lockInteractor() == null) {
                publish(Label.ShowLoginScreen(isBackAvailable = false))
            }
        }.launchIn(scope)
    }

    /**
     * Logout tracking starts before users load, so a logout that arrives while loading is still
     * seen.
     */
    override fun executeAction(action: MainLockStore.InitializeAction, getState: () -> State) {
        subscribeToLogout(getState)
        loadUsers()
        setupBiometryIfNeeded()
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnKeyClicked -> onPinChanged(intent, getState)
            Intent.ClearAllInput -> dispatch(Msg.OnPinChanged(""))
            Intent.RemoveOneKey -> backspacePressed(getState)
            Intent.EnterByLogin -> enterByLogin()
            Intent.UnlockInput -> dispatch(Msg.UnlockInput)
            is Intent.UserSelected -> onUserSelected(intent, getState)
            is Intent.OnLocalUserSelected -> onLocalUserSelected(intent, getState)
            is Intent.OnBioResult -> {
                when (val result = intent.result) {
                    BiometryResult.OK -> {
                        safeRun(errorHandlingClearPin = true) {
                            // Biometric unlock passes only the user id, no PIN, and expects a user
                            // to be selected.
                            repository.unlock(getState().selectedUser!!.id)
                            if (interactorProvider.lockInteractor() == null) {
                                publish(Label.Completed)
                            }
                        }
                    }
                    is BiometryResult.Failed -> {
                        // Failed biometry stays silent unless the result asks to notify the UI.
                        if (result.shouldNotifyUi) {
                            publish(Label.ShowSmallMessage(result.reason))
                        }
                    }
                }
            }
            // OnBioRan needs no state change here.
            Intent.OnBioRan -> return
            Intent.ForgotPin -> publish(Label.ShowClearPinConfirmation)
            Intent.ClearPin -> clearPin(getState)
        }
    }

    /**
     * Works from the state read at the start. After the PIN is dropped, the first other user, if
     * any, takes the selected place.
     */
    private fun clearPin(state: () -> State) {
        safeRun {
            val startState = state()
            repository.onPinForgot(startState.selectedUser!!.id)
            val currentOthers = startState.otherUsers
            val hasOthers = currentOthers.isNotEmpty()
            if (hasOthers) {
                val newSelected = currentOthers.first()
                dispatch(Msg.ReplaceSelected(newSelected))
            }
            if (interactorProvider.lockInteractor() == null) {
                // Back is available only when another user took the selected place.
                publish(Label.ShowLoginScreen(isBackAvailable = hasOthers))
            }
        }
    }

    private fun enterByLogin() {
        safeRun {
            val mightProceed = if (args.externalUserUuid != null) {
                repository.skipShared()
            } else repository.skipUnlock()
            // A non-null result from the skip call ends the work here. Only null leads to the
            // login screen with back enabled.
            mightProceed?.let { return@safeRun }
            publish(Label.ShowLoginScreen(true))
        }
    }

    private fun backspacePressed(state: () -> State) {
        // dropLast on an empty PIN gives an empty PIN, so extra backspaces are harmless.
        val newPin = state().pin.dropLast(1)
        dispatch(Msg.OnPinChanged(newPin))
    }

    private fun onUserSelected(action: Intent.UserSelected, state: () -> State) {
        val newSelected = action.user
        val currentState = state()
        val selectedUser = currentState.selectedUser!!
        if (newSelected.id != selectedUser.id) {
            // Old selected user first, then the others, minus the new choice. Selected A with
            // others [B, C], picking C, gives others [A, B]. remove relies on User equality.
            val newUsers = buildList {
                add(selectedUser)
                addAll(currentState.otherUsers)
                remove(newSelected)
            }
            dispatch(Msg.OnUsersChanged(newSelected, newUsers))
            publish(Label.ScrollToTop)
        }
    }

    private fun onLocalUserSelected(action: Intent.OnLocalUserSelected, state: () -> State) {
        // Local users are matched by userId against the given id. An unknown user is ignored, and
        // a match is handled as an ordinary UserSelected intent.
        val otherUser = state().users().firstOrNull { it.userId == action.user.id } ?: return
        executeIntent(Intent.UserSelected(otherUser))
    }

    private fun onPinChanged(action: Intent.OnKeyClicked, state: () -> State) {
        val currentState = state()
        // Keys are ignored while input is locked or before any user is selected.
        if (currentState.isInputLocked || currentState.selectedUser == null) return
        val currentPin = currentState.pin
        // The PIN is capped at four digits.
        if (currentPin.length == 4) return

        val newPin = currentPin + action.value
        dispatch(Msg.OnPinChanged(newPin))
        // Only the fourth digit triggers an unlock. "12" plus "3" just shows "123", while "123"
        // plus "4" sends "1234" to the repository.
        if (newPin.length == 4) {
            safeRun(errorHandlingClearPin = true) {
                val startTime = System.currentTimeMillis()
                // Uses the user from the state read before this key press, which the null check
                // above guarantees.
                repository.unlock(currentState.selectedUser.id, newPin)
                val endTime = System.currentTimeMillis()
                Timber.tag("UNLOCK").i("Unlock completed in ${endTime - startTime} ms")
                if (interactorProvider.lockInteractor() == null) {
                    publish(Label.Completed)
                }
            }
        }
    }
}
