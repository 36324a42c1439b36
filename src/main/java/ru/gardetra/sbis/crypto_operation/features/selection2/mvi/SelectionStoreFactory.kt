/*
 * Builds a SelectionStore from the injected selection data and policies. It derives the starting
 * screen and sync flag, and picks an optional bootstrap action that loads data. It then lets a
 * StateKeeper restore a saved state or save a reduced snapshot, and wraps the resulting store
 * together with the same lazy interactor.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import javax.inject.Inject

/**
 * Фабрика для [SelectionStore].
 */
internal class SelectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val interactor: Lazy<SelectionInteractor>,
    private val networkUtils: NetworkUtils,
    private val data: SelectionData,
    private val policies: List<@JvmSuppressWildcards SelectionPolicy>
) {
    fun create(stateKeeper: StateKeeper): SelectionStore {
        val storeName = SelectionStore::class.java.name
        // This one policy drives three things: the screen choice, `isSynced`, and whether the
        // bootstrapper dispatches a load.
        val shouldLoadDataOnStart = SelectionPolicy.LOAD_DATA_ON_START in policies

        val initialState = SelectionState(
            data = data,
            isRequired = SelectionPolicy.CANCEL_OPERATION_ON_CLOSE in policies,
            screen = when {
                // Screens are checked in order. For example, with no suitable certificates but one
                // petition, the Petitions list is chosen even if there are unsuitable
                // certificates.
                data.suitableCertificates.isNotEmpty() -> SelectionScreen.List.Certificates

                data.petitions.isNotEmpty() -> SelectionScreen.List.Petitions

                // When data will be loaded on start, the certificates list is shown even with
                // empty data instead of the Empty stub.
                data.notSuitableCertificates.isNotEmpty() || shouldLoadDataOnStart -> SelectionScreen.List.Certificates

                else -> SelectionScreen.Stub(SelectionDataIssueReason.Empty)
            },
            isSynced = !shouldLoadDataOnStart
        )

        // `isSynced` starts false exactly when this load action is queued.
        val actions = if (shouldLoadDataOnStart) {
            arrayOf<SelectionAction>(SelectionAction.LoadSelectionData)
        } else {
            emptyArray()
        }
        val bootstrappedState = SimpleBootstrapper(*actions)

        // A state saved under the class-name key replaces the freshly built one. With `autoInit`
        // true, the bootstrapper still runs, so a restored store also reloads when the policy is
        // set.
        return storeFactory.create(
            name = storeName,
            autoInit = true,
            initialState = stateKeeper.consume(
                SelectionState::class.toString(),
                SelectionState::class
            ) ?: initialState,
            bootstrapper = bootstrappedState,
            executorFactory = { SelectionExecutor(interactor, networkUtils) },
            reducer = SelectionReducer()
        ).also { store ->
            // В сохраняемом состоянии сбрасываются статус подключения и счётчик открытых запросов
            stateKeeper.register(SelectionState::class.toString()) {
                // The snapshot is marked as synced, and when its data is empty the screen falls
                // back to the Empty stub whatever it was before.
                store.state.let { state ->
                    state.copy(
                        isSynced = true,
                        screen = if (state.data.isEmpty()) {
                            SelectionScreen.Stub(SelectionDataIssueReason.Empty)
                        } else {
                            state.screen
                        },
                        connectionStatus = ConnectionStatus.Connected,
                        requestsCount = 0u
                    )
                }
            }
        }.run { SelectionStore(this, interactor) }
    }
}
