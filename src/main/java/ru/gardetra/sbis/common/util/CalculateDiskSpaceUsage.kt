package ru.gardetra.sbis.common.util

import android.app.Application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Размер в байтах, занимаемый на диске каждым каталогом данных приложения, по названию каталога.
 */
suspend fun Application.calculateDiskSpaceUsage(): Map<String, Long> = withContext(Dispatchers.IO) {
    File(applicationInfo.dataDir).listFiles().orEmpty()
        .filter(File::isDirectory)
        .associate { dir -> dir.name to dir.walkTopDown().filter(File::isFile).sumOf(File::length) }
}
