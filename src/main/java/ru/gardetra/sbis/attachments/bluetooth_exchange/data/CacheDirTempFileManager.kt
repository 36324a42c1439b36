/*
 * Writes received bytes to a file under the cache directory and later deletes it by URI. writeTemp
 * returns a file-scheme URI string, which deleteTemp parses back into a file. Both run on
 * Dispatchers.IO.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.data

import android.net.Uri
import androidx.core.net.toFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager
import java.io.File

class CacheDirTempFileManager(
    private val cacheDir: File
) : TempFileManager {
    override suspend fun writeTemp(
        data: ByteArray,
        fileName: String
    ): String = withContext(Dispatchers.IO) {
        val file = resolveInCacheDir(fileName).also { it.writeBytes(data) }
        Uri.fromFile(file).toString()
    }

    override suspend fun deleteTemp(fileUri: String) {
        withContext(Dispatchers.IO) { Uri.parse(fileUri).toFile().delete() }
    }

    private fun resolveInCacheDir(fileName: String): File {
        val base = cacheDir.canonicalFile
        val file = File(cacheDir, fileName)
        val target = file.canonicalFile
        // Rejects names that resolve to the directory itself or outside it. With /data/cache as
        // the cache directory, "../x" resolves to /data/x and fails.
        require(target != base && target.toPath().startsWith(base.toPath())) {
            "File name resolves outside of cache directory: $fileName"
        }
        return file
    }
}
