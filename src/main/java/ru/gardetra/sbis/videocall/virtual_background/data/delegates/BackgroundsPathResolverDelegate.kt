/*
 * Resolves a virtual background to a copy whose path points at a usable file. resolvePath runs
 * resolve on the IO context. resolve reuses a disk copy matched by normalized name, or passes the
 * original uri through. It downloads only when no disk copy exists for a remote image, then scans
 * the disk again. withLocalPaths applies the same name matching to a whole list but never
 * downloads.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import android.net.Uri

import java.io.IOException
import java.util.concurrent.CancellationException

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.camera.decl.background.isImage
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext
import ru.gardetra.sbis.videocall.virtual_background.data.normalizedName

import timber.log.Timber

/**
 * Реализация [BackgroundsPathResolver]: возвращает выбранный фон с заполнённым локальным path,
 * при необходимости догружая remote-фон на диск.
 */
class BackgroundsPathResolverDelegate(
    private val context: BackgroundContext,
) : BackgroundsPathResolver {

    override suspend fun resolvePath(background: VirtualBackground): VirtualBackground =
        context.onIo { resolve(background) }

    /**
     * Заполнить локальный path для переданных фонов, если локальная копия уже есть на диске.
     */
    fun withLocalPaths(backgrounds: List<VirtualBackground>): List<VirtualBackground> {
        // The disk listing is read and indexed once, so each background costs a map lookup rather
        // than a rescan. If two local files share a normalized name, associateBy keeps the last
        // one.
        val localByName = context.diskReader.localUris().associateBy { it.normalizedName() }
        return backgrounds.map { background ->
            val path = background.uri
                ?.normalizedName()
                ?.let(localByName::get)
                ?.toString()
            // Backgrounds with no uri, or with no matching local file, are returned unchanged and
            // keep whatever path they already had.
            if (path != null) background.copy(path = path) else background
        }
    }

    private fun findLocalCopy(target: Uri): Uri? {
        // A uri whose normalized name is null can never match a disk entry, so it is treated as
        // having no local copy.
        val targetName = target.normalizedName() ?: return null
        return context.diskReader.localUris().firstOrNull { it.normalizedName() == targetName }
    }

    suspend fun resolve(background: VirtualBackground): VirtualBackground {
        val uri = background.uri ?: return background
        val localUri = findLocalCopy(uri)
        // The scheme check ignores case, so "HTTPS" counts as remote, while "file", "content" or a
        // missing scheme do not.
        val remote = uri.scheme?.lowercase() in REMOTE_SCHEMES
        // A local copy wins and becomes the path. Without one, a non-remote or non-image
        // background gets its own uri string as path. Only remote images with no local copy go on
        // to the download.
        if (localUri != null || !remote || !background.type.isImage) {
            return background.copy(path = (localUri ?: uri).toString())
        }

        // Download failures are logged and then rethrown; cancellation is propagated as is.
        val result = try {
            // Personal cloud backgrounds are downloaded by a separate loader routine.
            when (background.type) {
                VirtualBackgroundType.IMAGE_CUSTOM_CLOUD -> context.loader.downloadPersonalBackgrounds(listOf(uri))
                else -> context.loader.downloadBackgrounds(listOf(uri))
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // This clause must come before the Throwable clause, or cancellation would be caught
            // as a download failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { downloadFailure ->
            Timber.w(
                downloadFailure,
                "Failed to download selected background: $uri, type=${background.type}",
            )
        }
        // After logging, the original download exception is rethrown to the caller.
        result.getOrThrow()

        // If the loader returns without leaving a file with a matching normalized name, the call
        // fails rather than returning a remote path.
        val downloaded = findLocalCopy(uri)
            ?: throw IOException("Downloaded background is not found on disk: $uri")
        return background.copy(path = downloaded.toString())
    }

    private companion object {
        val REMOTE_SCHEMES = setOf("http", "https")
    }
}
