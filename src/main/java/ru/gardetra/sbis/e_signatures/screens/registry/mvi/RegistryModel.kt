/*
 * Holds the immutable view state of the Registry screen. Six properties override MviModel, and the
 * rest are screen flags plus an optional quick menu. The defaults give an empty, hidden list with
 * no stub, sync not running, and an enabled, visible FAB.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.design_menu.QuickActionMenu
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviModel
import ru.gardetra.sbis.list.view.section.Section

/**
 * As a data class, it is changed with copy, and equality compares every property.
 */
internal data class RegistryModel(
    override val sections: List<Section> = emptyList(),
    override val stubContent: StubViewContent? = null,
    override val isRefreshIndicatorVisible: Boolean = false,
    override val isListVisible: Boolean = false,
    override val isStubVisible: Boolean = false,
    override val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
    val isSynced: Boolean = false,
    val isFabEnabled: Boolean = true,
    val isFabVisible: Boolean = true,
    val hasOwnFab: Boolean = true,
    val hasLargeTitle: Boolean = false,
    val hasBackNavigation: Boolean = true,
    val quickMenu: QuickActionMenu? = null,
    val isQuickMenuEnabled: Boolean = false
) : MviModel
