/*
 * Reads a folder on the IO dispatcher and wraps its current sort and view mode, mapped by the
 * shared mappers, in a DiskFolderData.
 */
package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.domain.model.DiskFolderData
import ru.gardetra.sbis.disk.generated.FolderApi

@PerApp
class DiskFolderDataUseCases @Inject constructor(
    private val folderApiProvider: DependencyProvider<FolderApi>
) {
    private val folderApi: FolderApi
        get() = folderApiProvider.get()


    /**
     * Any failure, such as a view mode with a null icon, makes the whole result null; a missing
     * sort or view mode only leaves that field null.
     */
    suspend fun getFolderData(folderId: UUID): DiskFolderData? = withContext(Dispatchers.IO) {
        runCatching {
            val folder = folderApi.read(folderId)
            DiskFolderData(
                folderId = folderId,
                currentSort = folder.sort?.mapDiskSort(),
                currentViewMode = folder.viewMode?.mapDiskViewMode()
            )
        }.getOrNull()
    }
}
