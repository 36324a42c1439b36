/*
 * Decides whether a ringtone file may be used for incoming calls. invalidReason runs cheap file
 * checks first and returns the first failure; only when they all pass does metadataInvalidReason
 * open the file to check duration and MIME type. isValid logs any reason with the file name and
 * turns it into false.
 */
package ru.gardetra.sbis.videocall.v2.data.sound.ringtone

import android.media.MediaMetadataRetriever
import java.io.File
import timber.log.Timber

/**
 * Валидация файла рингтона входящего звонка.
 *
 * Допустимые форматы: `mp3`, `wav`, `aac`.
 * Длительность: `1000..30000` мс.
 * Размер: `1..20971520` байт (минимальный размер покрывается проверкой "пустой файл").
 */
class IncomingRingtoneValidator {

    /** `true`, если файл проходит все проверки. */
    fun isValid(file: File?): Boolean {
        if (file == null) return false
        val reason = invalidReason(file)
        if (reason != null) {
            Timber.tag("Videocall.Sound").w("%s (%s)", reason, file.name)
            return false
        }
        return true
    }

    /** Возвращает человекочитаемую причину невалидности либо `null`. */
    private fun invalidReason(file: File): String? {
        if (!file.isFile) return "not a file"
        if (!file.canRead()) return "not readable"
        // Because empty files are rejected here, the size range starts at 1 byte.
        if (file.length() == 0L) return "empty file"
        if (file.length() > MAX_FILE_SIZE_BYTES) return "file is too large"

        val extension = file.extension.lowercase()
        if (extension !in SUPPORTED_EXTENSIONS) return "unsupported extension"

        metadataInvalidReason(file)?.let { return it }
        return null
    }

    /** Проверяет длительность/mime-type через MediaMetadataRetriever. */
    private fun metadataInvalidReason(file: File): String? {
        val retriever = MediaMetadataRetriever()
        val reason: String? = runCatching {
            retriever.setDataSource(file.absolutePath)
            // A missing or non-numeric duration becomes 0, which fails the range check as "invalid
            // duration 0ms".
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L
            val mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE).orEmpty()
            when {
                durationMs !in MIN_DURATION_MS..MAX_DURATION_MS ->
                    "invalid duration ${durationMs}ms"
                !mimeType.startsWith("audio/") ->
                    "invalid mime type $mimeType"
                else -> null
            }
        }.getOrElse { "metadata read failed: ${it.message}" }
        // Release runs after the reason is computed, and its own failure is ignored so it cannot
        // change that reason.
        runCatching { retriever.release() }
        return reason
    }

    private companion object {
        val SUPPORTED_EXTENSIONS = setOf("mp3", "wav", "aac")
        /**
         * 20 * 1024 * 1024 = 20971520 bytes, so a file of exactly this size still passes.
         */
        const val MAX_FILE_SIZE_BYTES = 20L * 1024 * 1024
        const val MIN_DURATION_MS = 1_000L
        const val MAX_DURATION_MS = 30_000L
    }
}
