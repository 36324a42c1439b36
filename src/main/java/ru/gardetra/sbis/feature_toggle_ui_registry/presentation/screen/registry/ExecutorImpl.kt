/*
 * Turns the local and cloud feature-toggle registries, a search query and a type filter into the
 * store's State, and turns update intents into registry calls and labels. The query and filter
 * live in two MutableStateFlows, and combineTransform merges them with each registry's feature
 * flow. Each combination builds a filtered State off the main thread, and stateIn holds the latest
 * one in the executor scope, starting from an empty State. States reach the store only after
 * executeAction seeds both flows and begins dispatching; later intents rewrite the flows, and each
 * change re-runs the combination.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import android.app.Application
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.feature_toggle_ui_registry.R
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryStore.Intent
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryStore.Label
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryStore.State
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model.TypeFilter
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry

/**
 * Executor for [FeatureToggleRegistryStore].
 */
internal class ExecutorImpl(
    val application: Application,
    private val localFeatureToggleRegistry: LocalFeatureToggleRegistry?,
    private val cloudFeatureToggleRegistry: CloudFeatureToggleRegistry?
) : CoroutineExecutor<Intent, Action, State, State, Label>() {

    /**
     * A null or blank query disables text filtering, so every feature of the selected types is
     * kept.
     */
    private val searchQueryState by lazy { MutableStateFlow<CharSequence?>(null) }

    /**
     * Starts at ALL, so both local and cloud lists are built until a ToggleTypeFilter intent
     * arrives.
     */
    private val filterTypeState by lazy { MutableStateFlow(TypeFilter.ALL) }

    /**
     * A missing registry is replaced by flowOf(null), which emits one null so the combination
     * still fires; the matching list in State is then null.
     */
    private val internalState: Flow<State> =
        combineTransform(
            localFeatureToggleRegistry?.getAllFeatures() ?: flowOf(null),
            cloudFeatureToggleRegistry?.getAllFeatures() ?: flowOf(null),
            searchQueryState,
            filterTypeState
        ) { localFeatures, cloudFeatures, query, filterType ->
            val res = withContext(Dispatchers.Default) {
                // With filter CLOUD, localFeatureToggles is null and only cloud toggles are
                // filtered. Local toggles match on key, name, description or scope, but cloud
                // toggles match on key alone: query "dark" keeps a local toggle named "Dark theme"
                // yet drops a cloud toggle whose key lacks "dark", case ignored.
                State(
                    localFeatureToggles = localFeatures
                        ?.takeIf { filterType != TypeFilter.CLOUD }
                        ?.let { features ->
                            query?.takeIf(CharSequence::isNotBlank)?.let { queryStr ->
                                features.asSequence().filter { feature ->
                                    feature.first.run {
                                        // listOfNotNull drops an absent description or scope, so
                                        // those fields never match.
                                        listOfNotNull(
                                            key,
                                            name.getString(application),
                                            description?.getString(application),
                                            scope?.getString(application)
                                        ).any { it.contains(queryStr, ignoreCase = true) }
                                    }
                                }.toList()
                            } ?: features
                        },
                    remoteFeatureToggles = cloudFeatures
                        ?.takeIf { filterType != TypeFilter.LOCAL }
                        ?.asSequence()
                        ?.let { features ->
                            query?.takeIf(CharSequence::isNotBlank)?.let { queryStr ->
                                features.filter { feature ->
                                    feature.first.key.contains(
                                        queryStr,
                                        ignoreCase = true
                                    )
                                }
                            } ?: features
                        }
                        ?.map { feature -> feature.first to feature.second }
                        ?.toList(),
                    searchQuery = query,
                    typeFilter = filterType
                )
            }
            // Emitted after withContext returns, so collectors receive it back on the combining
            // coroutine's context.
            emit(res)
        }
            .stateIn(scope, SharingStarted.Eagerly, State())

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            // Only publishes Label.Close; the state is untouched.
            Intent.BackPressed -> publish(Label.Close)
            is Intent.UpdateSearchQuery -> searchQueryState.value = intent.query
            is Intent.ToggleTypeFilter -> filterTypeState.value = intent.filter
            is Intent.UpdateLocalToggleState -> {
                scope.launch {
                    // This intent needs a local registry; requireNotNull throws inside the
                    // launched coroutine when none was supplied.
                    val handler = requireNotNull(localFeatureToggleRegistry)
                    // Only a failure produces a label; a successful local update publishes
                    // nothing. A failure without a message reports the exception's text instead.
                    handler.updateState(intent.toggleKey, intent.state).exceptionOrNull()
                        ?.let { e ->
                            publish(
                                Label.DisplayUnhandledError(
                                    PlatformSbisString.Value(
                                        e.message ?: e.toString()
                                    )
                                )
                            )
                        }
                }
            }
            is Intent.UpdateCloudToggleState -> {
                // Unlike the local branch, a cloud update reports success as well as failure.
                scope.launch {
                    val handler = requireNotNull(cloudFeatureToggleRegistry)
                    val result = handler.updateState(intent.toggleKey, intent.state)
                    // updateState returns a Result; a null exception means success.
                    val exception = result.exceptionOrNull()
                    if (exception == null) {
                        publish(
                            Label.DisplayAcknowledgement(
                                PlatformSbisString.Res(R.string.feature_toggle_ui_registry_cloud_feature_modification_aknowledgement)
                            )
                        )
                    } else {
                        // Uses the exception's own message, or its toString when the message is
                        // null.
                        publish(
                            Label.DisplayUnhandledError(
                                PlatformSbisString.Value(exception.message ?: exception.toString())
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The action value is ignored; whatever action arrives starts the same collection.
     */
    override fun executeAction(action: Action, getState: () -> State) {
        val state = getState()
        // Seeding from getState keeps the query and filter the store already holds instead of the
        // flows' defaults.
        searchQueryState.value = state.searchQuery
        filterTypeState.value = state.typeFilter
        // Each combined State is dispatched as the message, so the reducer receives a whole new
        // state.
        internalState.onEach(::dispatch).launchIn(scope)
    }
}
