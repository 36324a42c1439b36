package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

/**
 * Access to the backgrounds catalog.
 */
interface BackgroundsCatalog {

    /** Live snapshots of the current backgrounds. */
    val snapshots: Flow<BackgroundsSnapshot>

    /** Refreshes the catalog, optionally syncing with the cloud, and returns the resulting snapshot. */
    suspend fun refresh(needCloudSync: Boolean): BackgroundsSnapshot

    /** Synchronous snapshot for callers that do not need to subscribe. */
    fun snapshot(): BackgroundsSnapshot

    /** Stream of catalog errors. */
    val errors: Flow<BackdropError>
}
