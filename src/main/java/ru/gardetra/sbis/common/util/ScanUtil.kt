package ru.gardetra.sbis.common.util

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Добавление файлов в медиатеку устройства.
 */
object ScanUtil {

    /** Сообщить медиатеке о новом файле. */
    @JvmStatic
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
