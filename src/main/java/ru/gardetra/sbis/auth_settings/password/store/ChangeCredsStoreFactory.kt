/*
 * Builds the change-credentials MVI store, restoring any saved state from the StateKeeper and
 * starting it with the Initialize action. Intents go to the injected executor, and ReducerImpl
 * folds the Msg values it dispatches into copies of State. After creation, the store's current
 * state is registered for saving, and the store is wrapped in an anonymous ChangeCredsStore that
 * delegates to it.
 */
package ru.gardetra.sbis.auth_settings.password.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.password.data.UserSpecInfo
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class ChangeCredsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    fun create(stateKeeper: StateKeeper): ChangeCredsStore {
        // The state is saved and restored under the name of its class
        val stateKey = ChangeCredsStore.State::class.toString()
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, ChangeCredsStore.State::class) ?: ChangeCredsStore.State(),
            bootstrapper = SimpleBootstrapper(ChangeCredsStore.Initialize),
            executorFactory = { executor },
            reducer = ReducerImpl
        )
        // Registration must follow creation because the supplier reads store.state, so whatever
        // state is current at save time is what gets kept.
        stateKeeper.register(stateKey) { store.state }
        // Every Store member is delegated to the created store, so callers only gain the
        // ChangeCredsStore type.
        return object : ChangeCredsStore,
            Store<ChangeCredsStore.Intent, ChangeCredsStore.State, ChangeCredsStore.Label> by store {}
    }

    sealed interface Msg {
        data class Initialized(
            val info: UserSpecInfo
        ) : Msg

        data class ShowFieldsValidation(
            val repeatPassValidState: PlatformSbisString,
            val passLevel: PasswordSecureLevel,
            val loginStatus: PlatformSbisString
        ) : Msg

        data class OnLoginChanged(val login: String) : Msg

        data class OnNewPasswordChanged(val password: String, val level: PasswordSecureLevel? = null) : Msg

        data class OnRepeatNewPasswordChanged(val password: String) : Msg

        data class OnButtonVisibilityChanged(val isShown: Boolean) : Msg

        data class InProgress(val value: Boolean) : Msg
    }

    object ReducerImpl : Reducer<ChangeCredsStore.State, Msg> {
        override fun ChangeCredsStore.State.reduce(msg: Msg): ChangeCredsStore.State {
            return when (msg) {
                is Msg.Initialized -> copy(
                    initLogin = msg.info.login.orEmpty(),
                    login = msg.info.login.orEmpty(),
                    hasPassAlreadySet = msg.info.hasPassword,
                    minPassLength = msg.info.minLength,
                    minPassComplexity = msg.info.minLevel
                )
                is Msg.OnButtonVisibilityChanged -> copy(isButtonShown = msg.isShown)
                is Msg.OnLoginChanged -> copy(
                    login = msg.login,
                    loginStatus = PlatformSbisString.EMPTY
                )
                is Msg.OnNewPasswordChanged -> copy(
                    newPassword = msg.password,
                    currentPassLevel = msg.level ?: currentPassLevel,
                    passwordStatus = PlatformSbisString.EMPTY
                )
                is Msg.OnRepeatNewPasswordChanged -> copy(
                    repeatNewPassword = msg.password,
                    repeatPasswordStatus = PlatformSbisString.EMPTY
                )
                is Msg.ShowFieldsValidation -> copy(
                    repeatPasswordStatus = msg.repeatPassValidState,
                    loginStatus = msg.loginStatus,
                    currentPassLevel = msg.passLevel
                )
                is Msg.InProgress -> copy(isInProgress = msg.value)
            }
        }
    }

    /**
     * NAME is the store name passed to AndroidStoreFactory.
     */
    private companion object {
        @Deprecated("Не использовать этот идентификатор в KS.")
        const val NAME: String = "CHANGE_CREDS_STORE"
    }
}
