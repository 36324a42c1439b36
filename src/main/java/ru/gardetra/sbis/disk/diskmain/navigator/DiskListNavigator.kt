/*
 * Builds an MVIKotlin store that turns disk-list navigation intents into screen labels. The
 * factory builds a store whose state never changes, saves and restores that state through the
 * state keeper, and adds a main-thread coroutine scope that is cancelled on dispose. An Open
 * intent first waits for the folder data use case, then publishes a move-screen label when the
 * state holds move parameters, or a content-screen label otherwise. A Back intent publishes a
 * pop-back-stack label at once.
 */
package ru.gardetra.sbis.disk.diskmain.navigator

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase

internal interface DiskListNavigator : Store<DiskListNavigator.Intent, DiskListNavigatorState, DiskListNavigator.Label> {

    val scope: CoroutineScope

    class Factory @Inject constructor(
        private val storeFactory: StoreFactory,
        private val additionalFolderDataUseCase: DiskAdditionalFolderDataUseCase,
    ) {
        fun create(stateKeeper: StateKeeper, moveParams: AttachmentListMoveModeParams?): DiskListNavigator {
            val initialState = DiskListNavigatorState(moveParams)
            // The reducer returns the state unchanged, so the state stays the restored or initial
            // value for the store's whole lifetime.
            val reducer = Reducer<DiskListNavigatorState, Unit> { this }
            // The state is restored from the state keeper, if saved, and registered there for saving.
            val stateKey = DiskListNavigatorState::class.toString()
            val baseStore = storeFactory.create(
                name = "DiskListNavigator",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, DiskListNavigatorState::class) ?: initialState,
                bootstrapper = null,
                executorFactory = { Executor(additionalFolderDataUseCase) },
                reducer = reducer
            )
            // Registration gives the keeper the store's current state each time it saves.
            stateKeeper.register(stateKey) { baseStore.state }
            return object :
                DiskListNavigator, Store<Intent, DiskListNavigatorState, Label> by baseStore {

                /**
                 * This scope is separate from the executor's scope and lives until dispose.
                 */
                override val scope: CoroutineScope = MainScope()

                override fun dispose() {
                    // The base store is disposed first, which stops the executor, and then this
                    // extra scope is cancelled.
                    baseStore.dispose()
                    scope.cancel()
                }
            }
        }
    }

    sealed interface Intent {

        data class Open(val params: DiskListParams) : Intent

        data class Back(val currentParams: DiskListParams) : Intent
    }

    interface Label {

        data class OpenContentScreen(val params: DiskListParams) : Label

        data class OpenMoveScreen(
            val params: DiskListParams,
            val moveParams: AttachmentListMoveModeParams,
        ) : Label

        data object PopBackStack : Label
    }

    class Executor(
        private val additionalFolderDataUseCase: DiskAdditionalFolderDataUseCase,
    ) : CoroutineExecutor<Intent, Unit, DiskListNavigatorState, Unit, Label>() {

        /**
         * Holds the pending open request, so a new Open cancels an unfinished one and only the
         * latest params produce a label.
         */
        private var openJob: Job? = null

        override fun executeIntent(intent: Intent, getState: () -> DiskListNavigatorState) {
            when (intent) {
                is Intent.Open -> {
                    openJob?.cancel()
                    openJob = scope.launch {
                        // The result is not read; the call only holds back the label until it
                        // returns.
                        additionalFolderDataUseCase.get(intent.params.entityId)
                        withContext(Dispatchers.Main) {
                            // With moveParams set, Open(p) publishes OpenMoveScreen(p,
                            // moveParams). With null moveParams, the first let yields null and the
                            // second falls back to OpenContentScreen(p).
                            getState()
                                .moveParams
                                ?.let { moveModeParams -> Label.OpenMoveScreen(intent.params, moveModeParams) }
                                .let { navigatorLabel ->
                                    publish(navigatorLabel ?: Label.OpenContentScreen(intent.params))
                                }
                        }
                    }
                }
                is Intent.Back -> publish(Label.PopBackStack)
            }
        }
    }
}
