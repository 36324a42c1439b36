/*
 * Builds the store behind the recovery input screen. Executor turns intents into repository calls
 * on the IO dispatcher and sends Msg values, and the reducer copies each Msg into one State field.
 * At start the minimum password length is loaded. Edits refresh the password level and the login
 * error. A click on the recovery button checks that the passwords match, rates the password, and
 * then either publishes ShowComplexityError or passes the result to RecoveryDelegate.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [InputStore].
 *
 * @param storeFactory [StoreFactory].
 * @param executor     исполнитель намерений.
 */
internal class InputStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Provider<Executor>
) {

    /** Произвести создание [InputStore]. */
    fun create(): InputStore {
        // SimpleBootstrapper(Unit) gives one action, so executeAction runs once per store. The
        // reducer changes only the field of its Msg; for example, PasswordsEqual(false) leaves
        // passwordSecurity as it was.
        val store = AndroidStoreFactory(storeFactory).create<InputStore.Intent, Unit, Msg, InputStore.State, InputStore.Label>(
            name = NAME,
            autoInit = true,
            initialState = InputStore.State(),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { executor.get() },
            reducer = { msg ->
                when (msg) {
                    is Msg.MinPassLength -> copy(minPassLength = msg.length)
                    is Msg.PasswordSecurity -> copy(passwordSecurity = msg.level)
                    is Msg.PasswordsEqual -> copy(arePasswordEquals = msg.equal)
                    is Msg.LoginError -> copy(loginValidationRes = msg.res)
                }
            }
        )
        // Forwarding every Store member to store gives the result the InputStore type without a
        // named class.
        return object : InputStore, Store<InputStore.Intent, InputStore.State, InputStore.Label> by store {}
    }

    /** Изменения состояния. */
    internal sealed interface Msg {
        class MinPassLength(val length: Int) : Msg
        class PasswordSecurity(val level: PasswordSecureLevel) : Msg
        class PasswordsEqual(val equal: Boolean) : Msg
        class LoginError(val res: Int) : Msg
    }

    /**
     * Исполнитель намерений: проверки полей и установка нового пароля через [recoveryDelegate].
     */
    internal class Executor @Inject constructor(
        private val recoveryDelegate: RecoveryDelegate,
        private val validationRepository: ValidationRepository,
        private val registrationRepository: RegistrationRepository,
        private val dispatchers: DispatcherProvider,
        private val userInfo: UserInfo
    ) : CoroutineExecutor<InputStore.Intent, Unit, InputStore.State, Msg, InputStore.Label>() {

        /**
         * A failed request dispatches nothing, so minPassLength stays 0 and the length test in
         * recover accepts any length.
         */
        override fun executeAction(action: Unit, getState: () -> InputStore.State) {
            scope.launch {
                runCatching {
                    withContext(dispatchers.io) { validationRepository.getMinPasswordLength(userInfo.id) }
                }.onSuccess { dispatch(Msg.MinPassLength(it)) }
            }
        }

        override fun executeIntent(intent: InputStore.Intent, getState: () -> InputStore.State) {
            when (intent) {
                is InputStore.Intent.CheckNewPassword -> scope.launch {
                    runCatching {
                        withContext(dispatchers.io) { validationRepository.getPasswordSecurity(intent.value) }
                    }.onSuccess { dispatch(Msg.PasswordSecurity(it)) }
                }
                is InputStore.Intent.CheckLogin -> scope.launch {
                    // The user's own login counts as available without a request. A failed request
                    // also counts as available through getOrDefault(true).
                    val available = intent.value == userInfo.login || runCatching {
                        withContext(dispatchers.io) { registrationRepository.isLoginAvailable(intent.value) }
                    }.getOrDefault(true)
                    dispatch(Msg.LoginError(if (available) R.string.auth_common_empty_string else R.string.auth_common_login_error))
                }
                is InputStore.Intent.RecoveryClicked -> recover(intent, getState())
            }
        }

        /**
         * state is read when the click arrives, so the length limit is whatever had loaded by
         * then, or 0.
         */
        private fun recover(intent: InputStore.Intent.RecoveryClicked, state: InputStore.State) {
            val equal = intent.newPassword == intent.repeatPassword
            // Dispatching true as well clears a mismatch shown after an earlier click.
            dispatch(Msg.PasswordsEqual(equal))
            if (!equal) return
            scope.launch {
                runCatching {
                    val level = withContext(dispatchers.io) { validationRepository.getPasswordSecurity(intent.newPassword) }
                    // The rating is dispatched before the check, so the screen shows it even when
                    // the password is rejected.
                    dispatch(Msg.PasswordSecurity(level))
                    val minLevel = withContext(dispatchers.io) { validationRepository.getMinPasswordSecureLevel(intent.userId) }
                    // Levels are compared by enum ordinal, so the declaration order of
                    // PasswordSecureLevel decides which level is weaker. With minPassLength 8, a
                    // password of 6 characters is rejected even at a sufficient level, and the
                    // label carries 8.
                    if (level.ordinal < minLevel.ordinal || intent.newPassword.length < state.minPassLength) {
                        publish(InputStore.Label.ShowComplexityError(state.minPassLength))
                    } else {
                        // runCatching drops an exception from any of these calls without a label
                        // or a state change.
                        recoveryDelegate.setRecoveredPassword(intent.userId, intent.newLogin, intent.newPassword)
                    }
                }
            }
        }
    }

    private companion object {
        const val NAME = "RECOVERY_INPUT_STORE"
    }
}
