/*
 * Builds the MVI store for the certificate card screen and ties its state to an Essenty
 * StateKeeper so the state can be saved and restored. create first looks for a saved CardState and
 * falls back to an empty one. It then builds the store with a bootstrapper, an executor made from
 * the injected dependencies, and a CardReducer. Last, it registers a saver under the same key,
 * which reads the store's live state whenever the keeper saves.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardAction
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardExecutor
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardIntent
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardLabel
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardReducer
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardState
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import javax.inject.Inject

/**
 * The injected dependencies are passed unchanged to each new CardExecutor, including the two
 * nullable components and the nullable ids. The type and controllerId values also make up the
 * store's name.
 */
internal class CardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val entityInteractor: CertificateEntityInteractor,
    private val cardInteractor: CardInteractor,
    private val profileInteractor: ProfileInteractor,
    private val metricsInteractor: MetricsInteractor,
    private val cryptoOperationComponent: CryptoOperationComponent?,
    private val authoritiesComponent: ContractorAuthoritiesComponent?,
    private val copyingComponent: CertificateCopyingComponent,
    private val nfcMediaComponent: NfcMediaComponent,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val accountProvider: CurrentAccount,
    private val controllerId: Long?,
    private val cloudId: String?,
    private val type: CpType,
    private val hasAuthoritiesList: Boolean,
) {

    /**
     * The order of steps matters: the saved state is consumed before the store is built, and the
     * saver is registered only after the store exists, because the saver needs a reference to it.
     */
    fun create(stateKeeper: StateKeeper): CardStore {
        val defaultInitialState = CardState()
        val stateSupplier = CardStateSupplier()
        // The class string, such as "class ru.gardetra...CardState", is the key for both consume
        // and register. Both calls must keep using the same key, or restored state is never found.
        val stateClass = CardState::class.toString()
        // consume returns null when nothing was saved under the key, as on first launch, and the
        // default state is used in that case.
        val userState = stateKeeper.consume(stateClass, CardState::class)
        // With autoInit set to true, the store starts at once and the bootstrapper dispatches its
        // actions in the listed order. The anonymous object only delegates Store, so it meets
        // CardStore with no added behaviour. A null controllerId shows up as "null" in the name.
        val store = object : CardStore, Store<CardIntent, CardState, CardLabel> by storeFactory.create(
            name = "CardStore $type $controllerId",
            autoInit = true,
            initialState = userState ?: defaultInitialState,
            bootstrapper = SimpleBootstrapper(
                CardAction.CollectEntity,
                CardAction.ListenRemoteExportEvents,
                CardAction.ListenAuthorityEvents,
                CardAction.ListenEntityEvents,
                CardAction.ListenAvailabilityEvents,
                CardAction.ListenCertificateMasterEvents,
                CardAction.ListenCertificateRequestEvents,
                CardAction.LoadCard,
                CardAction.CheckIfCopyingEnabled
            ),
            executorFactory = {
                CardExecutor(
                    entityInteractor,
                    cardInteractor,
                    profileInteractor,
                    metricsInteractor,
                    cryptoOperationComponent,
                    authoritiesComponent,
                    copyingComponent,
                    nfcMediaComponent,
                    networkUtils,
                    resourceProvider,
                    accountProvider,
                    controllerId,
                    cloudId,
                    type,
                    hasAuthoritiesList
                )
            },
            reducer = CardReducer()
        ) {}
        // The keeper calls the saver only when it saves, so it gets whatever state the store holds
        // at that time, not the state at creation.
        stateKeeper.register(stateClass, CardStateSaver(stateSupplier, store))
        return store
    }

    /** Поставщик состояния карточки для его сохранения. */
    class CardStateSupplier : (CardState) -> CardState {
        /**
         * An identity mapping: the saved value is exactly the current state.
         */
        override fun invoke(state: CardState): CardState = state
    }

    /** Сохраняет текущее состояние стора [store] через [supplier]. */
    class CardStateSaver(
        private val supplier: (CardState) -> CardState,
        private val store: Store<*, CardState, *>
    ) : () -> CardState {
        /**
         * Reads store.state on each call rather than caching it.
         */
        override fun invoke(): CardState = supplier(store.state)
    }
}
