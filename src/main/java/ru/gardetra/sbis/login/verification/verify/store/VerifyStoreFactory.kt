/*
 * Builds the store for the verification screen. It combines the injected executor, the config and
 * the case with ReducerImpl. The starting state is taken from the StateKeeper when one was saved;
 * otherwise it is built from the case's texts and type. The same key is then registered so the
 * current state can be saved again. The result is an object that passes every Store call to the
 * real store.
 */
package ru.gardetra.sbis.login.verification.verify.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Фабрика для создания Store окна верификации.
 */
internal class VerifyStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
    private val config: VerifyConfig,
    private val case: VerifyCase
) {

    /**
     * Создать Store.
     */
    fun create(stateKeeper: StateKeeper): VerifyStore {
        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        // This default is used only when the StateKeeper returns nothing. The general text field
        // is shown only for the EMAIL type, so PHONE_CONFIRMATION (type CALL) starts with it
        // hidden.
        val initialState = VerifyStore.State(
            config = config,
            toolbarText = case.toolbarText,
            hintText = case.hintText,
            topLabel = case.topLabel,
            isGeneralTextFieldShown = case.type == ConfirmationType.EMAIL
        )

        // The key passed to consume must match the key passed to register below, or a saved state
        // would not be restored. The bootstrapper sends InitializeAction to the executor at
        // startup. The `{ executor }` lambda returns the one injected instance every time it is
        // called.
        val realStore = androidStoreFactory.create(
            STORE_NAME,
            true,
            stateKeeper.consume(
                "${VerifyStore.State::class}",
                VerifyStore.State::class
            ) ?: initialState,
            SimpleBootstrapper(VerifyStore.InitializeAction),
            { executor },
            ReducerImpl()
        )

        // The supplier reads realStore.state when saving happens, so the latest state is saved,
        // not initialState.
        stateKeeper.register("${VerifyStore.State::class}") { realStore.state }

        // By delegation, the anonymous object gets every Store member from realStore while being
        // typed as VerifyStore.
        return object :
            VerifyStore,
            Store<VerifyStore.Intent, VerifyStore.State, VerifyStore.Label> by realStore {

        }
    }

    private companion object {
        const val STORE_NAME = "VERIFY_STORE"
    }
}
