package ru.gardetra.sbis.mediaplayer

import android.net.Uri
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Модель для хранения информации, которая нужна при запуске проигрывания медиа.
 *
 * @param uri        uri, который ведет на контент
 * @param extension  расширение проигрываемого файла
 *
 */
@Parcelize
data class MediaInfo(val uri: Uri,
                     val extension: String = "",
                     // по умолчанию позиция старта не задана
                     val startPositionMs: Long = -9223372036854775807L): Parcelable {
    companion object {

        /**
         * Берем информацию об расширении файла из его пути.
         *
         * @param filePath путь к файлу.
         * @param withDot  ставить ли в начале точку. Например, если передать true и файл форматe "mp4", то в
         *                 результатe получим ".mp4", если передать false, то получим просто "mp4".
         * @return строка с расширением файла или пустая, если подстроку с расширением не удалось определить.
         */
        private fun getFileExtension(filePath: String, withDot: Boolean): String {
            // The last dot is taken, so "a.tar.gz" yields "gz".
            val pathPart = if (filePath.contains("://")) filePath.substringBefore('?').substringBefore('#') else filePath
            val fileName = pathPart.substringAfterLast('/')
            val dotPosition = fileName.lastIndexOf(".")
            if (dotPosition != -1) {
                // For "clip.MP4", withDot gives ".mp4" and otherwise "mp4".
                val startIndex = if (withDot) dotPosition else dotPosition + 1
                // Always true, since dotPosition is below the length. A path ending in a dot gives
                // startIndex equal to the length, so the result is an empty string.
                if (startIndex <= fileName.length) {
                    return fileName.substring(startIndex, fileName.length).lowercase(Locale.getDefault())
                }
            }
            // Without a dot the result matches the default extension of MediaInfo.
            return ""
        }

        /**
         * Создаем MediaInfo из строки, которая или ведет на файл, или является url.
         *
         * @param uri uri content.
         * @param path путь к файлу, или ссылка на интернет ресурс.
         */
        fun create(uri: Uri, path: String) = MediaInfo(uri, getFileExtension(path, false))
    }
}
