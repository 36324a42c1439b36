/*
 * Builds the registration-credentials MVI store and folds its messages into state. create restores
 * state from the StateKeeper, or starts from a default State if none was saved. It then gives
 * intents and the Initialize action to the injected Executor. The Executor emits Msg values, which
 * ReducerImpl turns into new State copies. The live state is registered back with the StateKeeper
 * so it can be saved again.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * executorFactory returns this same injected Executor instance for every store created by one
 * factory.
 */
internal class CredsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * autoInit = true makes the store start at once, so the bootstrapper sends Initialize to the
     * executor before create returns.
     */
    fun create(stateKeeper: StateKeeper): CredsStore =
        object : CredsStore, Store<CredsStore.Intent, CredsStore.State, CredsStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(CredsStore.State::class.toString(), CredsStore.State::class)
                ?: CredsStore.State(),
            bootstrapper = SimpleBootstrapper(CredsStore.Initialize),
            executorFactory = { this.executor },
            reducer = ReducerImpl
        ).also({ store ->
            // Saves the current state under the same key it is restored from
            stateKeeper.register(CredsStore.State::class.toString()) { store.state }
        }) {}

    /**
     * A pure reducer: each Msg replaces only its own fields through copy and leaves the rest of
     * the state unchanged.
     */
    object ReducerImpl : Reducer<CredsStore.State, Msg> {
        override fun CredsStore.State.reduce(msg: Msg): CredsStore.State {
            // The when is exhaustive over the sealed Msg, so adding a Msg subtype won't compile
            // until it is handled here. Editing the login or repeat-password field resets that
            // field's status to a single-space string, clearing the earlier validation text.
            return when (msg) {
                is Msg.ButtonStyleChanged -> copy(buttonState = msg.buttonState)
                is Msg.InProgress -> copy(isInProgress = msg.value)
                is Msg.OnLoginChanged -> copy(
                    fieldsValues = fieldsValues.copy(login = msg.login),
                    loginStatus = " ".createString()
                )
                is Msg.OnRepeatPassChanged -> copy(
                    fieldsValues = fieldsValues.copy(repeatPassword = msg.password),
                    passStatus = " ".createString()
                )
                is Msg.SetupPassRequirements -> copy(passRequirements = msg.value)
                is Msg.SetupTopHint -> copy(topHint = msg.value)
                is Msg.ShowFieldsValidation -> copy(
                    loginStatus = msg.loginValidStateRes,
                    passStatus = msg.repeatPassValidStateRes,
                    passwordSecurity = msg.passLevel
                )
                is Msg.ShowSecureLevel -> copy(
                    passwordSecurity = msg.level,
                    fieldsValues = fieldsValues.copy(password = msg.password)
                )
            }
        }
    }


    internal sealed interface Msg {
        data class ButtonStyleChanged(val buttonState: CredsStore.ButtonState) : Msg
        data class InProgress(val value: Boolean) : Msg
        data class OnLoginChanged(val login: String) : Msg
        data class OnRepeatPassChanged(val password: String) : Msg
        data class ShowSecureLevel(val level: PasswordSecureLevel, val password: String) : Msg
        /**
         * The repeat-password status comes first here but lands in passStatus, and the login
         * status lands in loginStatus, so pass these by name.
         */
        data class ShowFieldsValidation(
            val repeatPassValidStateRes: PlatformSbisString,
            val loginValidStateRes: PlatformSbisString,
            val passLevel: PasswordSecureLevel,
        ) : Msg
        data class SetupPassRequirements(val value: CredsStore.PasswordRequirements) : Msg
        /**
         * Null is allowed and is stored in topHint as given.
         */
        data class SetupTopHint(val value: PlatformSbisString?) : Msg
    }

    private companion object {
        /**
         * Passed as the store's name when it is created.
         */
        const val NAME = "CREDS_STORE_NAME"
    }
}
