/*
 * Converts a connection status to the sync state of the top navigation bar.
 */
package ru.gardetra.sbis.crypto_common.data_utils

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/**
 * Exhaustive over the sealed type, so adding a status requires a mapping here.
 */
fun ConnectionStatus.toSyncState(): SbisTopNavigationSyncState = when (this) {
    is ConnectionStatus.NotConnected -> SbisTopNavigationSyncState.NoInternet
    is ConnectionStatus.Connected -> SbisTopNavigationSyncState.NotRunning
    is ConnectionStatus.ObtainingData -> SbisTopNavigationSyncState.Running
}
