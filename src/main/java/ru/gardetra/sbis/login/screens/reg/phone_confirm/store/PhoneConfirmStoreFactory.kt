/*
 * Builds the phone confirm store with AndroidStoreFactory, wiring in the injected Executor,
 * ReducerImpl and a bootstrapper that sends InitializeAction. If the StateKeeper holds saved
 * state, the store starts from it, or else from a fresh State built from the injected case. The
 * store's live state is then registered back under the same key so it can be saved again. The
 * returned object passes every call on to the built store while exposing the PhoneConfirmStore
 * type.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Suppress("MagicNumber")
internal class PhoneConfirmStoreFactory @Inject constructor(
    private val app: Application,
    private val storeFactory: StoreFactory,
    private val executor: Executor,
    private val case: PhoneConfirmCase
) {

    private companion object {
        /** Имя стора. */
        const val PHONE_CONFIRM_STORE_NAME = "PHONE_CONFIRM_STORE_NAME"
    }

    /**
     * Создание стора
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun create(stateKeeper: StateKeeper): PhoneConfirmStore {
        val specialDefault = run{
            val specialStore = AndroidStoreFactory(storeFactory)
            val specialInitialState: PhoneConfirmStore.State = PhoneConfirmStore.State(case)
            val specialInitializer: SimpleBootstrapper<PhoneConfirmStore.InitializeAction> =
                SimpleBootstrapper(PhoneConfirmStore.InitializeAction)
            // Every call to this factory returns the same injected executor instance.
            val specialExecutor: () -> Executor = { executor }
            val specialReducer: Reducer<PhoneConfirmStore.State, Msg> = ReducerImpl(app)
            val specialName: String = PHONE_CONFIRM_STORE_NAME
            // The key is the string form of the State class, and the register call below builds it
            // the same way, so both must stay identical or restored state is lost.
            val specialKey = PhoneConfirmStore.State::class.toString()
            val specialrestore = stateKeeper.consume(specialKey, PhoneConfirmStore.State::class)
            // When nothing was saved, consume gives null, and the store starts from the initial
            // state holding the injected case.
            val specialfinalstate: PhoneConfirmStore.State = specialrestore ?: specialInitialState
            specialStore.create(specialName,
                autoInit = true,
                initialState = specialfinalstate,
                bootstrapper = specialInitializer,
                executorFactory = specialExecutor,
                reducer = specialReducer
            )
        }
        // The supplier reads the state when saving happens, so the latest state is kept, not the
        // state at creation.
        stateKeeper
            .register(
                key = PhoneConfirmStore.State::class.toString(),
                supplier = { specialDefault.state }
            )
        // Delegation wraps the generic store so callers receive the PhoneConfirmStore type.
        return object : PhoneConfirmStore, Store<PhoneConfirmStore.Intent, PhoneConfirmStore.State, PhoneConfirmStore.Label> by specialDefault {}
    }

}
