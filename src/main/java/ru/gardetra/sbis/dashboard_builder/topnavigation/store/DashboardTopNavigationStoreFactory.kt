/*
 * Builds the top navigation store for one dashboard request by delegating to an MVIKotlin store
 * made from this executor and reducer. On start, the bootstrapper sends LoadContent once. The
 * executor then collects the service's title flow and network state flow in separate coroutines
 * and turns each emission into a message. The reducer folds each message into one field of State,
 * so the title and the sync status update independently. Back intents skip the state and go
 * straight out as labels.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStore.Intent
import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStore.Label
import ru.gardetra.sbis.dashboard_builder.topnavigation.store.DashboardTopNavigationStore.State
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.widget.network.WidgetNetworkState

/**
 * Фабрика [DashboardTopNavigationStore].
 */
internal class DashboardTopNavigationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val service: DashboardService
) {

    /**
     * Создаёт сторе.
     */
    fun create(request: DashboardRequest): DashboardTopNavigationStore {
        // The anonymous object meets the store interface by delegating every call to the created
        // store. executorFactory builds an executor that captures this request.
        return object : DashboardTopNavigationStore, Store<Intent, State, Label> by storeFactory.create(
            name = DashboardTopNavigationStore::class.java.name,
            initialState = State(),
            executorFactory = { ExecutorImpl(request, service) },
            bootstrapper = SimpleBootstrapper(Action.LoadContent),
            reducer = ReducerImpl()
        ) {}
    }

    sealed interface Action {

        data object LoadContent : Action
    }

    /**
     * Messages go from the executor to the reducer, and each one carries the new value for exactly
     * one State field.
     */
    sealed interface Message {

        class ContentLoaded(val content: SbisTopNavigationContent) : Message
        class SyncStateChanged(val syncState: SbisTopNavigationSyncState) : Message
    }

    class ExecutorImpl(
        private val request: DashboardRequest,
        private val service: DashboardService
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.LoadContent -> {
                    // Both collectors run in the executor scope, so they last until the store is
                    // disposed. Separate launches are needed because collect suspends, so a single
                    // coroutine would never reach the network collector while the title flow is
                    // active.
                    scope.launch {
                        service.titleProvider.provide(request).collect(::dispatchTopNavigationLoaded)
                    }
                    scope.launch {
                        service.networkState.collect { networkState ->
                            dispatch(Message.SyncStateChanged(networkState.toSyncState()))
                        }
                    }
                }
            }
        }

        private fun dispatchTopNavigationLoaded(titleData: NavigationItemTitleData) {
            // Null or empty titles are dropped and the previous content stays. For example, a
            // title of "" dispatches nothing, while "Sales" dispatches a LargeTitle.
            val title = titleData.title?.takeIf { it.isNotEmpty() }
            if (title != null) {
                dispatch(
                    Message.ContentLoaded(
                        SbisTopNavigationContent.LargeTitle(title = PlatformSbisString.Value(title))
                    )
                )
            }
        }

        /**
         * Publishes the label without touching state, so only label subscribers react to a back
         * request.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.NavigateBack -> { publish(Label.NavigateBack) }
            }
        }

        /**
         * Only Offline maps to NoInternet. Every other network state resets the indicator to
         * NotRunning.
         */
        private fun WidgetNetworkState.toSyncState(): SbisTopNavigationSyncState {
            return when (this) {
                WidgetNetworkState.Offline -> SbisTopNavigationSyncState.NoInternet
                else -> SbisTopNavigationSyncState.NotRunning
            }
        }
    }

    class ReducerImpl : Reducer<State, Message> {

        /**
         * Each message replaces a single field via copy and leaves the other field as it was.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.ContentLoaded -> copy(content = msg.content)
                is Message.SyncStateChanged -> copy(syncState = msg.syncState)
            }
        }
    }
}
