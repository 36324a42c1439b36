/*
 * Reads a folder's available view modes with the selected one, and stores a new choice, both on
 * the IO dispatcher through FolderApi. toUiId turns a ViewModeTypeEnum into its toString text and
 * toControllerId parses it back with valueOf, so ids round-trip only while that text is the
 * constant's name. Reading returns null on failure; writing only logs it.
 */
package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.domain.model.DiskViewMode
import ru.gardetra.sbis.disk.domain.model.DiskViewModeData
import ru.gardetra.sbis.disk.generated.FolderApi
import ru.gardetra.sbis.disk_roots.generated.ViewModeInfo
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum
import timber.log.Timber

@PerApp
class DiskViewModeUseCases @Inject constructor(
    private val folderApiProvider: DependencyProvider<FolderApi>
) {
    private val folderApi: FolderApi
        get() = folderApiProvider.get()

    suspend fun getViewModeData(folderId: UUID): DiskViewModeData? = withContext(Dispatchers.IO) {
        runCatching {
            // mapDiskViewMode throws on a null icon, and runCatching turns that into a null
            // result.
            val viewModes = folderApi
                .getViewModesList(folderId)
                .map { it.mapDiskViewMode() }

            // Unlike sorts, a single view mode is enough; only an empty list gives null.
            if (viewModes.isEmpty()) return@runCatching null

            val folder = folderApi.getDetails(folderId)
            val currentViewModeId = folder.viewModeId.toUiId()

            val currentViewMode = viewModes.firstOrNull { it.id == currentViewModeId }
                ?: return@runCatching null

            return@withContext DiskViewModeData(
                viewModes = viewModes,
                currentViewMode = currentViewMode
            )
        }.getOrNull()
    }

    suspend fun setViewMode(folderId: UUID, viewModeId: String) {
        withContext(Dispatchers.IO) {
            // A string that names no enum constant makes valueOf throw; this is caught and only
            // logged, so nothing is written.
            runCatching { folderApi.setViewMode(folderId, viewModeId.toControllerId()) }
                .onFailure { Timber.e(it) }
        }
    }
}

/**
 * Преобразование модели данных типа представления из контроллера в доменную модель.
 */
fun ViewModeInfo.mapDiskViewMode(): DiskViewMode = DiskViewMode(
    id = viewModeId.toUiId(),
    icon = createIconCharacterByName(icon!!),
    title = title
)

/**
 * Преобразование идентификатора типа представления из ui в контроллер.
 */
private fun String.toControllerId() = ViewModeTypeEnum.valueOf(this)

/**
 * Преобразование идентификатора типа представления из контроллера в ui.
 */
fun ViewModeTypeEnum.toUiId(): String = this.toString()
