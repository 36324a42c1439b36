/*
 * Manages personal backgrounds on the IO context. Adding copies each uri through the loader, then
 * does a single catalog reload without cloud sync and returns its snapshot. Deleting removes the
 * file, drops it from the cache and emits a new snapshot.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import android.net.Uri

import java.io.File

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

import timber.log.Timber

/**
 * Реализация [BackgroundsPersonal].
 *
 * После добавления каталог перечитывается через [BackgroundsCatalogDelegate.reloadFromDiskAndSync].
 */
class BackgroundsPersonalDelegate(
    private val context: BackgroundContext,
    private val catalog: BackgroundsCatalogDelegate,
) : BackgroundsPersonal {

    override suspend fun addPersonalBackgrounds(uris: List<Uri>): BackgroundsSnapshot =
        context.onIo {
            // A failed copy is logged and skipped without stopping the others, and the snapshot is
            // still returned even if every copy fails.
            uris.forEach { uri ->
                runCatching { context.loader.copyToPersonalBackgrounds(uri) }
                    .onFailure { Timber.w(it, "copyToPersonalBackgrounds failed") }
            }
            // One disk scan + one cache sync for the whole batch.
            catalog.reloadFromDiskAndSync(needCloudSync = false)
        }

    override suspend fun deletePersonalBackground(uri: Uri): Boolean = context.onIo {
        val file = uri.path?.let(::File)
        // Returns false with the cache untouched when the uri has no path, the file is absent or
        // delete fails.
        if (file == null || !file.exists() || !file.delete()) return@onIo false
        context.cache.update { state -> state.copy(backgrounds = state.backgrounds.filterNot { it.uri == uri }.toSet()) }
        // Emitted after the cache update, so observers see the list without the deleted
        // background.
        context.emitSnapshot()
        true
    }
}
