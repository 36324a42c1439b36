package ru.gardetra.sbis.storage.internal

import android.content.Context
import java.io.File

/**
 * Внутреннее хранилище приложения: каталог кэша и его подкаталоги для медиа.
 */
class SbisInternalStorage(private val context: Context) {

    /** Каталог кэша приложения. */
    fun cacheDir(): File = context.cacheDir

    /** Папка файлов приложения. */
    fun filesDir(): File = context.filesDir

    /** Кэш видео. */
    fun videoCacheDir(): File = subDir(VIDEO_DIR)

    /** Кэш видеосообщений. */
    fun videoMessageCacheDir(): File = subDir(VIDEO_MESSAGE_DIR)

    /** Кэш аудиосообщений. */
    fun audioMessageCacheDir(): File = subDir(AUDIO_MESSAGE_DIR)

    private fun subDir(name: String): File =
        File(cacheDir(), name).apply { mkdirs() }

    private companion object {
        const val VIDEO_DIR = "video"
        const val VIDEO_MESSAGE_DIR = "video_message"
        const val AUDIO_MESSAGE_DIR = "audio_message"
    }
}
