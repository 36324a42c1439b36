package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.domain.model.DiskViewModeData
import ru.gardetra.sbis.disk.generated.FolderApi
import timber.log.Timber

@PerApp
class DiskViewModeUseCases @Inject constructor(
    private val folderApiProvider: DependencyProvider<FolderApi>
) {
    private val folderApi: FolderApi
        get() = folderApiProvider.get()

    suspend fun getViewModeData(folderId: UUID): DiskViewModeData? = withContext(Dispatchers.IO) {
        runCatching {
            val viewModes = folderApi
                .getViewModesList(folderId)
                .map { it.mapDiskViewMode() }

            // Unlike sorts, a single view mode is enough to return data. Only an empty list gives
            // null.
            if (viewModes.isEmpty()) return@runCatching null

            val folder = folderApi.getDetails(folderId)
            // Converted with toUiId before matching against the mapped modes. setViewMode converts
            // the other way.
            val currentViewModeId = folder.viewModeId.toUiId()

            // Null when no listed mode matches the folder's current one.
            val currentViewMode = viewModes.firstOrNull { it.id == currentViewModeId }
                ?: return@runCatching null

            return@withContext DiskViewModeData(
                availableViewModes = viewModes,
                currentViewMode = currentViewMode
            )
        }.getOrNull()
    }

    /**
     * Takes a UI id and converts it with toControllerId. Failures are only logged.
     */
    suspend fun setViewMode(folderId: UUID, viewModeId: String) {
        withContext(Dispatchers.IO) {
            runCatching { folderApi.setViewMode(folderId, viewModeId.toControllerId()) }
                .onFailure { Timber.e(it) }
        }
    }
}
