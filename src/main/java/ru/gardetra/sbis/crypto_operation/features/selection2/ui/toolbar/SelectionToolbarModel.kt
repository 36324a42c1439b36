/*
 * Holds the toolbar header state: its title, whether the back button shows, and the sync indicator
 * state.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

internal data class SelectionToolbarModel(
    val title: PlatformSbisString,
    val isBackButtonVisible: Boolean,
    val syncState: SbisTopNavigationSyncState
)
