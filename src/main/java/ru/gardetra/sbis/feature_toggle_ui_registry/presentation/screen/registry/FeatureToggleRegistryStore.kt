package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model.TypeFilter
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

internal interface FeatureToggleRegistryStore : Store<FeatureToggleRegistryStore.Intent, FeatureToggleRegistryStore.State, FeatureToggleRegistryStore.Label> {

    sealed interface Intent {
        data class UpdateSearchQuery(val query: CharSequence?) : Intent
        data class ToggleTypeFilter(val filter: TypeFilter) : Intent
        /**
         * Local and cloud toggles carry different ToggleState types.
         */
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

    /**
     * Labels are one-off events, such as closing the screen or showing a message, and are kept out
     * of State.
     */
    sealed interface Label {
        object Close : Label
        data class DisplayUnhandledError(val message: SbisString) : Label
        data class DisplayAcknowledgement(val message: SbisString) : Label
    }

    /**
     * Both feature lists stay null until they are set, so an unset list is distinct from an empty
     * one. Each spec is paired with a StateFlow of its toggle state, so one toggle's state can
     * change without copying State.
     */
    data class State(
        val localFeatures: List<Pair<LocalFeatureToggleSpecProvider.Spec, StateFlow<LocalFeatureToggleService.ToggleState>>>? = null,
        val cloudFeatures: List<Pair<CloudFeatureToggleRegistry.CloudFeatureSpec, StateFlow<CloudFeatureToggleService.ToggleState>>>? = null,
        val searchQuery: CharSequence? = null,
        val typeFilter: TypeFilter = TypeFilter.ALL,
    )

    companion object
}
