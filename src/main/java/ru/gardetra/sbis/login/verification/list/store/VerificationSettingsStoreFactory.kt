/*
 * Builds the MVI store for the verification settings screen. A State saved in the StateKeeper is
 * restored as is; only when none exists is a fresh State built, with isSwitcherShown taken from
 * the injected flag. Initialize is sent once through the bootstrapper, and the store is exposed
 * through VerificationSettingsStore by delegation.
 */
package ru.gardetra.sbis.login.verification.list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания Store экрана настроек верификации.
 */
internal class VerificationSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
    private val isSwitcherShown: Boolean
) {

    /**
     * Создать Store.
     */
    fun create(stateKeeper: StateKeeper): VerificationSettingsStore {
        // A restored state keeps its own isSwitcherShown, so a different injected value does not
        // apply after re-creation.
        val realStore = AndroidStoreFactory(storeFactory).create(
            STORE_NAME,
            true,
            stateKeeper.consume(
                "${VerificationSettingsStore.State::class}",
                VerificationSettingsStore.State::class
            ) ?: VerificationSettingsStore.State(isSwitcherShown = isSwitcherShown),
            SimpleBootstrapper(VerificationSettingsStore.Initialize),
            { executor },
            ReducerImpl()
        )

        // Registered after consume, so the old snapshot is read first. The lambda takes the state
        // only at save time.
        stateKeeper.register("${VerificationSettingsStore.State::class}") { realStore.state }

        return object :
            VerificationSettingsStore,
            Store<VerificationSettingsStore.Intent, VerificationSettingsStore.State, VerificationSettingsStore.Label> by realStore {
        }
    }

    private companion object {
        const val STORE_NAME = "VERIFICATION_SETTINGS_STORE"
    }
}
