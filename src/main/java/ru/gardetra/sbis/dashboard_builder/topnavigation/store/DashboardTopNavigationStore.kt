/*
 * Defines the MVIKotlin store contract for the dashboard's top navigation: a state with header
 * content and a sync indicator, plus a back intent that the store re-emits as a back label.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/**
 * Интерфейс стора (MVIKotlin) отображения шапки приложения (навигационный блок).
 */
internal interface DashboardTopNavigationStore :
    Store<DashboardTopNavigationStore.Intent, DashboardTopNavigationStore.State, DashboardTopNavigationStore.Label> {

    /**
     * Starts with empty content and NotRunning sync until the factory's collectors deliver a title
     * or a network status.
     */
    data class State(
        val content: SbisTopNavigationContent = SbisTopNavigationContent.EmptyContent,
        val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning
    )

    sealed interface Intent {
        data object NavigateBack : Intent
    }

    sealed interface Label {
        data object NavigateBack : Label
    }

}
