package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry

/**
 * Создает [FeatureToggleRegistryStore]
 *
 * @param application - приложение текущего процесса
 */
internal fun FeatureToggleRegistryStore.Companion.create(
    application: Application,
    storeFactory: StoreFactory,
    stateKeeper: StateKeeper,
    localFeatureToggleRegistry: LocalFeatureToggleRegistry?,
    cloudFeatureToggleRegistry: CloudFeatureToggleRegistry?,
): FeatureToggleRegistryStore {
    // The key must match the one registered below. Null on first launch means the screen starts
    // from default state.
    val state = stateKeeper.consume("FeatureToggleRegistryStateKey", FeatureToggleRegistryStoredState::class)

    // Only the search query and type filter survive recreation, and every other State field starts
    // from its default.
    val initialState = state?.let {
        FeatureToggleRegistryStore.State(
            searchQuery = it.searchQuery,
            typeFilter = it.typeFilter
        )
    } ?: FeatureToggleRegistryStore.State()

    // The reducer takes each message as the whole new state, so the executor must send complete
    // states.
    val store = object :
        FeatureToggleRegistryStore,
        Store<FeatureToggleRegistryStore.Intent, FeatureToggleRegistryStore.State, FeatureToggleRegistryStore.Label>
        by storeFactory.create(
            name = "FeatureToggleRegistryStore",
            initialState = initialState,
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                ExecutorImpl(
                    application,
                    localFeatureToggleRegistry,
                    cloudFeatureToggleRegistry
                )
            },
            reducer = { _, newState -> newState }
        ) {
        //Делаем пустую реализацию, как и в Store.
    }
    // The lambda reads store.state at save time, so it stores the latest filter and query.
    stateKeeper.register("FeatureToggleRegistryStateKey") {
        FeatureToggleRegistryStoredState(
            store.state.typeFilter,
            store.state.searchQuery.toString()
        )
    }
    return store
}
