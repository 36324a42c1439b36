package ru.gardetra.sbis.mvp.interactor

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Операции с файлами устройства.
 */
class FileInteractor(private val context: Context) {

    /**
     * Сообщить медиасканеру о файле [file], чтобы он появился в галерее и у других приложений.
     */
    fun scanFile(file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
