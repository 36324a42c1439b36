/*
 * Builds the MVIKotlin store for the blank screen from the injected BlankConfig. For a revocation
 * config, it makes a default state from the config's entity and reasons, and the store starts from
 * any state the StateKeeper saved earlier instead. The store gets a QesRevocationExecutor and a
 * QesRevocationReducer, starts by sending BlankAction.Init, and hands its current state back to
 * the StateKeeper when asked. The result is wrapped as a BlankStore that forwards every call to
 * the created store.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankAction
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankIntent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankLabel
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankState
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.executor.QesRevocationExecutor
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.reducer.QesRevocationReducer
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankType

/** Фабрика стора бланка, отвечающая за создание экзекьютора и редьюсера по типу бланка. */
internal class BlankStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val entityInteractor: CertificateEntityInteractor,
    private val profileInteractor: ProfileInteractor,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val config: BlankConfig
) {
    /** Создаёт стор для работы с бланком.
     *
     *  @param stateKeeper представляет собой реализацию интерфейса для сохранения состояния бланка.
     */
    fun create(stateKeeper: StateKeeper): BlankStore {
        return when (config) {
            is BlankConfig.QesRevocation -> {
                // This default state is used only when the StateKeeper holds nothing under the
                // key. Only the reasons are taken from the config data; the other form fields keep
                // whatever defaults BlankData.QesRevocation gives them.
                val data = BlankState.QesRevocation(
                    entity = config.entity,
                    data = BlankData.QesRevocation(
                        reasons = config.data.reasons
                    )
                )
                // The same key is used both to read the saved state and to register the supplier,
                // so what is saved can be read back on the next creation.
                val stateKey = BlankState::class.toString()
                // The supplier returns the state unchanged, so whatever the store holds when
                // saving happens is what gets stored.
                val supplier = BlankStateSupplier()
                when (config.type) {
                    // The store name includes the type name, for example "BlankStore
                    // QES_REVOCATION".
                    BlankType.QES_REVOCATION -> storeFactory.create(
                        name = "BlankStore ${config.type.name}",
                        initialState = stateKeeper.consume(key = stateKey, clazz = BlankState::class) ?: data,
                        bootstrapper = SimpleBootstrapper(BlankAction.Init),
                        executorFactory = {
                            when (config.type) {
                                // The store factory calls this lambda to get its executor, which
                                // takes the interactors, network utilities and resource provider
                                // from this factory.
                                BlankType.QES_REVOCATION -> QesRevocationExecutor(
                                    entityInteractor = entityInteractor,
                                    profileInteractor = profileInteractor,
                                    networkUtils = networkUtils,
                                    resourceProvider = resourceProvider
                                )
                            }
                        },
                        reducer = QesRevocationReducer(),
                        autoInit = true
                    )
                }.also { store ->
                    stateKeeper.register(stateKey) { supplier(store.state) }
                }.let { store ->
                    object : BlankStore, Store<BlankIntent, BlankState, BlankLabel> by store {}
                }
            }
        }
    }

    /** Поставщик состояния бланка для его сохранения. */
    class BlankStateSupplier : (BlankState) -> BlankState {
        override fun invoke(state: BlankState): BlankState = state
    }
}
