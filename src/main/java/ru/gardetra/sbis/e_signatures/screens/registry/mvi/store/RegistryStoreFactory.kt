/*
 * Builds the registry screen's MVI store from the injected interactors, mapper and feature
 * components, and ties it to a StateKeeper so its state can be restored. create() restores saved
 * state, starts the store with a bootstrapper that dispatches a fixed list of actions, builds a
 * RegistryExecutor from every dependency, and reduces with RegistryReducer. Afterwards it
 * registers a supplier of the current state under the same key, so the next create call on a
 * restored StateKeeper starts from the last saved state.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryAction
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryExecutor
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryIntent
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryLabel
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryReducer
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent

/**
 * Фабрика [RegistryStore]: создаёт store реестра с [RegistryExecutor] и [RegistryReducer].
 */
internal class RegistryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val entityInteractor: CertificateEntityInteractor,
    private val requestsInteractor: RequestsInteractor,
    private val interactor: RegistryInteractor,
    private val metricsInteractor: MetricsInteractor,
    private val mapper: RegistryMapper,
    private val cryptoOperationComponent: CryptoOperationComponent?,
    private val unregisteredCertificatesComponent: UnregisteredCertificatesComponent,
    private val authorityListComponent: SignatureAuthorityListComponent,
    private val copyingComponent: CertificateCopyingComponent,
    private val backupComponent: CertificatesBackupComponent,
    private val networkUtils: NetworkUtils,
    private val nfcMediaComponent: NfcMediaComponent,
    private val nfcCertificateMapper: NfcCertificateMapper,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Создаёт store; состояние, сохранённое в [stateKeeper], восстанавливается.
     */
    fun create(stateKeeper: StateKeeper): RegistryStore {
        // The key is the class's string form, such as "class
        // ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryState"; consume and register
        // must use this same value, or restore falls back to a default RegistryState.
        val stateKey = RegistryState::class.toString()
        // The anonymous object forwards every Store member to the store built here and only adds
        // the RegistryStore type. Because autoInit is true, the store is initialised during
        // creation, so the eight bootstrapper actions, from loading the registry to listening for
        // crypto operation events, start without a separate init() call. cryptoOperationComponent
        // is nullable and goes to the executor as it is.
        val store = object : RegistryStore, Store<RegistryIntent, RegistryState, RegistryLabel> by storeFactory.create(
            name = "RegistryStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, RegistryState::class) ?: RegistryState(),
            bootstrapper = SimpleBootstrapper(
                RegistryAction.LoadRegistry,
                RegistryAction.SendMetrics,
                RegistryAction.CheckIssueRequestTypes,
                RegistryAction.ListenRegistrationEvents,
                RegistryAction.ListenAvailabilityEvents,
                RegistryAction.ListenRemoteExportEvents,
                RegistryAction.ListenBackupEvents,
                RegistryAction.ListenCryptoOperationEvents
            ),
            executorFactory = {
                RegistryExecutor(
                    entityInteractor,
                    requestsInteractor,
                    interactor,
                    metricsInteractor,
                    mapper,
                    cryptoOperationComponent,
                    unregisteredCertificatesComponent,
                    authorityListComponent,
                    copyingComponent,
                    backupComponent,
                    nfcMediaComponent,
                    nfcCertificateMapper,
                    networkUtils,
                    resourceProvider
                )
            },
            reducer = RegistryReducer()
        ) {}
        // Registered after the store exists; the lambda reads store.state each time state is
        // saved, so it saves the latest state, not the initial one.
        stateKeeper.register(stateKey) { store.state }
        return store
    }
}
