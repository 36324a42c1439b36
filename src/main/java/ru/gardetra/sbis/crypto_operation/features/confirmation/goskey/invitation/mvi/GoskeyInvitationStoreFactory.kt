/*
 * Builds the Goskey invitation store on MVIKotlin's StoreFactory and ties its state to an Essenty
 * StateKeeper. create first tries to restore a saved GoskeyInvitationState; otherwise it starts
 * from the injected QR content with the spoiler collapsed. It then registers a supplier so the
 * current state is saved under the same key.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier

/**
 * Фабрика [GoskeyInvitationStore].
 *
 * @param storeFactory генерик фабрика сторов.
 * @param qrContent контент QR-кода.
 */
internal class GoskeyInvitationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val qrContent: String?
) {
    /**
     * Создать [GoskeyInvitationStore].
     *
     * @param stateKeeper хранилище состояний.
     */
    fun create(stateKeeper: StateKeeper): GoskeyInvitationStore {
        // Used only when the state keeper holds no state under the class key.
        val initialState = GoskeyInvitationState(qrContent = qrContent, isSpoilerCollapsed = true)
        val stateSupplier = StateSupplier<GoskeyInvitationState>()
        // autoInit = true initializes the store as soon as it is created.
        return object : GoskeyInvitationStore,
            Store<GoskeyInvitationIntent, GoskeyInvitationState, GoskeyInvitationLabel> by storeFactory.create(
                name = "GoskeyInvitationStore",
                autoInit = true,
                initialState = stateKeeper.consume(GoskeyInvitationState::class.toString(), GoskeyInvitationState::class)
                    ?: initialState,
                executorFactory = { GoskeyInvitationExecutor() },
                reducer = GoskeyInvitationReducer()
            ) {}.also { store ->
            stateKeeper.register(GoskeyInvitationState::class.toString()) {
                // Called when state is saved, so it reads the store's state at that moment rather
                // than at creation.
                stateSupplier(store.state)
            }
        }
    }
}
