/*
 * Defines the state, intents and labels of an MVIKotlin store for a screen that lists local and
 * cloud feature toggles, plus a factory that builds it. The factory restores only the search query
 * and type filter from the StateKeeper and starts the store with an Init action from the
 * bootstrapper. All logic runs in ExecutorImpl, and each state it emits replaces the current state
 * whole. The same key is registered back, so those two fields survive recreation while both toggle
 * lists start as null.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model.TypeFilter
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

internal interface FeatureToggleRegistryStore : Store<FeatureToggleRegistryStore.Intent, FeatureToggleRegistryStore.State, FeatureToggleRegistryStore.Label> {

    sealed interface Intent {
        /**
         * The query may be null or any CharSequence; only its toString form is kept across state
         * saving.
         */
        data class UpdateSearchQuery(val query: CharSequence?) : Intent
        data class ToggleTypeFilter(val filter: TypeFilter) : Intent
        data class UpdateLocalToggleState(
            val toggleKey: FeatureToggleKey,
            val state: LocalFeatureToggleService.ToggleState,
        ) : Intent
        data class UpdateCloudToggleState(
            val toggleKey: FeatureToggleKey,
            val state: CloudFeatureToggleService.ToggleState,
        ) : Intent
        data object BackPressed : Intent
    }

    sealed interface Label {
        object Close : Label
        data class DisplayUnhandledError(val message: SbisString) : Label
        data class DisplayAcknowledgement(val message: SbisString) : Label
    }

    /**
     * The two list fields are never restored from saved state, so after creation or recreation
     * they stay null until the executor emits a state that fills them. Each entry pairs a spec
     * with a StateFlow of that toggle's current state.
     */
    data class State(
        val localFeatures: List<Pair<LocalFeatureToggleSpecProvider.Spec, StateFlow<LocalFeatureToggleService.ToggleState>>>? = null,
        val cloudFeatures: List<Pair<CloudFeatureToggleRegistry.CloudFeatureSpec, StateFlow<CloudFeatureToggleService.ToggleState>>>? = null,
        val searchQuery: CharSequence? = null,
        val typeFilter: TypeFilter = TypeFilter.ALL,
    )

    /**
     * Left empty so that create can be declared as an extension on it and called as
     * FeatureToggleRegistryStore.create.
     */
    companion object
}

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
    // Returns null when nothing was saved under this key, such as on first launch, and then the
    // default State is used. The key must match the one registered below.
    val state = stateKeeper.consume("FeatureToggleRegistryStateKey", FeatureToggleRegistryStoredState::class)

    val initialState = state?.let {
        FeatureToggleRegistryStore.State(
            searchQuery = it.searchQuery,
            typeFilter = it.typeFilter
        )
    } ?: FeatureToggleRegistryStore.State()

    // Because the reducer returns each message as the new state, the executor has to dispatch
    // complete State values, not partial changes.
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
    // The lambda reads store.state only when saving happens, so it records the latest filter and
    // query, not the initial ones.
    stateKeeper.register("FeatureToggleRegistryStateKey") {
        FeatureToggleRegistryStoredState(
            store.state.typeFilter,
            store.state.searchQuery?.toString()
        )
    }
    return store
}
