/*
 * Reads a folder's sort options together with the selected one, and stores a new choice, both on
 * the IO dispatcher through FolderApi. Failures never escape: reading turns them into null,
 * writing logs them.
 */
package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.domain.model.DiskSortData
import ru.gardetra.sbis.disk.generated.FolderApi
import timber.log.Timber

@PerApp
class DiskSortUseCases @Inject constructor(
    private val folderApiProvider: DependencyProvider<FolderApi>
) {
    private val folderApi: FolderApi
        get() = folderApiProvider.get()

    suspend fun getSortData(folderId: UUID): DiskSortData? = withContext(Dispatchers.IO) {
        runCatching {
            val sorts = folderApi
                .getSortsList(folderId)
                .map { it.mapDiskSort() }

            // With zero or one option there is nothing to pick, so null is returned before the
            // details call is made.
            if (sorts.size <= 1) return@runCatching null

            val folder = folderApi.getDetails(folderId)

            // If the folder's sortId matches no listed option, null is returned rather than data
            // without a selection.
            val currentSort = sorts.firstOrNull { it.id == folder.sortId }
                ?: return@runCatching null

            return@withContext DiskSortData(
                sorts = sorts,
                currentSort = currentSort
            )
        }.getOrNull()
    }

    suspend fun setSort(rootUUID: UUID, sortId: String) {
        withContext(Dispatchers.IO) {
            runCatching { folderApi.setSort(rootUUID, sortId) }
                .onFailure { Timber.e(it) }
        }
    }
}
