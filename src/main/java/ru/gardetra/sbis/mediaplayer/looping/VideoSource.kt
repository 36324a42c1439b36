package ru.gardetra.sbis.mediaplayer.looping

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Описание видео для воспроизведения внутри карусели.
 *
 * @param uri адрес видео. Поддерживаются remote url (http/https), локальные
 * file uri, content uri, asset и raw resource uri.
 */
public class VideoSource private constructor(
    public val uri: Uri
) {

    /**
     * The constructor is private, so every source is built by one of these factories.
     */
    public companion object {

        /**
         * Создать источник по готовому uri.
         */
        public fun fromUri(uri: Uri): VideoSource = VideoSource(uri)

        /**
         * Создать источник по строке uri.
         */
        public fun fromUrl(url: String): VideoSource = VideoSource(Uri.parse(url))

        /**
         * Создать источник по абсолютному пути к файлу.
         */
        public fun fromFile(path: String): VideoSource = VideoSource(Uri.fromFile(File(path)))

        /**
         * Создать источник по строке пути или uri; схема определяется по префиксу.
         */
        public fun fromPath(path: String): VideoSource = VideoSource(resolvePath(path))

        /**
         * Создать источник из папки assets.
         *
         * @param assetFilePath путь к файлу относительно папки assets.
         */
        public fun fromAsset(assetFilePath: String): VideoSource =
            VideoSource(Uri.parse("asset:///$assetFilePath"))

        /**
         * Создать источник из raw resource.
         *
         * @param context контекст приложения.
         * @param rawResId идентификатор ресурса в `R.raw`.
         */
        public fun fromRawResource(context: Context, rawResId: Int): VideoSource =
            VideoSource(Uri.parse("android.resource://${context.packageName}/$rawResId"))

        /**
         * Prefix checks are case-sensitive. Any string without one of these prefixes, including
         * one with another scheme, is taken as a file system path.
         */
        private fun resolvePath(path: String): Uri {
            return when {
                path.startsWith("http://") || path.startsWith("https://") -> Uri.parse(path)
                path.startsWith("asset:///") -> Uri.parse(path)
                path.startsWith("android.resource://") -> Uri.parse(path)
                path.startsWith("content://") -> Uri.parse(path)
                path.startsWith("file://") -> Uri.parse(path)
                else -> Uri.fromFile(File(path))
            }
        }
    }

    /**
     * Equality and hash use only uri, so sources built by different factories that give the same
     * uri are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSource) return false
        return uri == other.uri
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = "VideoSource(uri=$uri)"
}
