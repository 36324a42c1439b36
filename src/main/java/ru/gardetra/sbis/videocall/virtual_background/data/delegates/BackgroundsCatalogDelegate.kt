/*
 * Keeps the camera's virtual background cache in step with disk and a remote source, and exposes
 * the snapshots and errors of the shared BackgroundContext. The disk path publishes cached files,
 * downloads missing defaults, then publishes disk again. The sync path fetches the remote list
 * with retries, filters it, attaches local paths, merges it with personal disk backgrounds and
 * replaces the cache along with the selected background. Every public entry point that loads data
 * ends by emitting a snapshot. Failures other than cancellation are logged or swallowed, so the
 * previous cache survives them.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot
import timber.log.Timber

/**
 * Предоставляет список виртуальных фонов для камеры.
 */
class BackgroundsCatalogDelegate(
    private val context: BackgroundContext,
    private val pathResolver: BackgroundsPathResolverDelegate,
) : BackgroundsCatalog {

    override val snapshots: Flow<BackgroundsSnapshot> = context.snapshots
    override val errors: Flow<BackdropError> = context.errors

    private suspend fun downloadMissingDefaults() {
        // A failure while listing missing backgrounds counts as nothing to download.
        val toDownload = runCatching { context.loader.getNotLoadedBackgrounds() }
            .getOrDefault(emptyList())
        if (toDownload.isEmpty()) return
        Timber.i("VB_REPO download missing=%d", toDownload.size)
        try {
            context.loader.downloadBackgrounds(toDownload)
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Timber.w(error, "VB_REPO download failed")
        }
    }

    private suspend fun loadDiskThenDownload() {
        // Disk is published before and after the download, so cached items appear first and newly
        // downloaded files then join them.
        publishDiskSnapshot("disk")
        downloadMissingDefaults()
        publishDiskSnapshot("disk-after-download")
    }

    private suspend fun publishSyncedSnapshot(needCloudSync: Boolean, retries: Int) {
        val cloudAccess = context.cloudPersonal
        val isCloud = cloudAccess.shouldGate()
        cloudAccess.prepareForSync(needCloudSync)

        val backgrounds = loadRemote(needCloudSync, retries)
        // An empty result, which includes every retry failing, leaves the current cache untouched.
        if (backgrounds.isEmpty()) {
            Timber.i("VB_REPO sync empty, keep cache")
            return
        }

        val awaiting = cloudAccess.isAwaiting()
        val withoutLocale = backgrounds.filter { it.type != VirtualBackgroundType.IMAGE_CUSTOM_LOCALE }
        // Locale-specific custom backgrounds are always dropped, and cloud custom ones are also
        // dropped while the cloud gate is waiting.
        val withoutAwaitingCloud = if (isCloud && awaiting) {
            withoutLocale.filter { it.type != VirtualBackgroundType.IMAGE_CUSTOM_CLOUD }
        } else {
            withoutLocale
        }

        val synced = pathResolver.withLocalPaths(withoutAwaitingCloud)
        // Personal disk entries come first, and toSet drops equal duplicates while keeping the
        // first occurrence.
        val merged = (context.diskReader.loadPersonalFromDisk() + synced).toSet()

        val selected = loadSelected(isCloud, awaiting)
        val resolvedSelected = selected?.let {
            try {
                pathResolver.resolve(it)
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                // If path resolution fails, the unresolved selection is still stored.
                it
            }
        }

        context.cache.replaceAll(merged, resolvedSelected)
        Timber.i("VB_REPO sync size=%d selected=%s", merged.size, resolvedSelected?.backgroundId)
    }

    private suspend fun loadRemote(needCloudSync: Boolean, retries: Int): List<VirtualBackground> {
        // With retries = 3, attempt 0 fails and waits 2000 ms, attempt 1 fails and waits 4000 ms,
        // and attempt 2 fails with no wait, giving an empty list. With retries = 1 there is one
        // try and no delay.
        repeat(retries) { attempt ->
            try {
                return context.dataSource.getBackdrops(needCloudSync).orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                Timber.w(error, "VB_REPO getBackdrops retry %d", attempt + 1)
                if (attempt < retries - 1) {
                    delay(SYNC_RETRY_DELAY_MS * (attempt + 1))
                }
            }
        }
        return emptyList()
    }

    private suspend fun loadSelected(shouldGate: Boolean, isAwaiting: Boolean): VirtualBackground? {
        // While gated and waiting, only the locally held selection is used. Otherwise the server's
        // checked backdrop wins, and the local selection is the fallback.
        if (shouldGate && isAwaiting) {
            return runCatching { context.stateHolder.getSelectedVirtualBackground() }.getOrNull()
        }
        val checked = try {
            context.dataSource.getCheckedBackdrop()
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            null
        }
        return checked
            ?: runCatching { context.stateHolder.getSelectedVirtualBackground() }.getOrNull()
    }

    private fun publishDiskSnapshot(source: String) {
        val disk = context.diskReader.loadFromDisk()
        if (disk.isEmpty()) {
            Timber.i("VB_REPO %s size=0", source)
            return
        }
        val selected = runCatching { context.stateHolder.getSelectedVirtualBackground() }.getOrNull()
        context.cache.replaceAll(disk, selected)
        Timber.i("VB_REPO %s size=%d selected=%s", source, disk.size, selected?.backgroundId)
    }

    /**
     * Runs on IO. The disk and download pass runs only when the cache lacks default backgrounds,
     * and the remote fetch is tried once.
     */
    override suspend fun refresh(needCloudSync: Boolean): BackgroundsSnapshot = context.onIo {
        if (!context.cache.hasDefaultBackgrounds()) {
            loadDiskThenDownload()
        }
        publishSyncedSnapshot(needCloudSync, retries = 1)
        context.emitSnapshot()
    }

    /**
     * Unlike refresh, this does not switch through context.onIo, so it runs in the caller's
     * context.
     */
    suspend fun reloadFromDiskAndSync(needCloudSync: Boolean): BackgroundsSnapshot {
        publishDiskSnapshot("after-personal-add")
        publishSyncedSnapshot(needCloudSync, retries = 1)
        return context.emitSnapshot()
    }

    override fun snapshot(): BackgroundsSnapshot = context.snapshot()

    suspend fun warmup() {
        loadDiskThenDownload()
        // Warmup always reads disk first, then syncs with the cloud for up to MAX_SYNC_RETRIES
        // attempts.
        publishSyncedSnapshot(needCloudSync = true, retries = MAX_SYNC_RETRIES)
        context.emitSnapshot()
    }

    private companion object {
        const val MAX_SYNC_RETRIES = 3
        const val SYNC_RETRY_DELAY_MS = 2000L
    }
}
