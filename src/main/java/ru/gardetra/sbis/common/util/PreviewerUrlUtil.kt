package ru.gardetra.sbis.common.util

import android.net.Uri

/**
 * Адреса превью изображений сервиса превью: в путь изображения добавляется размер и режим масштабирования
 * (/previewer/{режим}{ширина}/{высота}/адрес).
 */
object PreviewerUrlUtil {

    private const val PREVIEWER_PATH = "/previewer/"

    /**
     * Режим масштабирования превью.
     *
     * @property prefix обозначение режима в адресе превью
     */
    enum class ScaleMode(val prefix: String) {
        RESIZE("r"),
        CROP("c"),
        SCALING_BY_MIN_SIDE("m"),
        PROGRESSIVE("p")
    }

    /**
     * Адрес превью изображения [url] размером не больше [widthPx] x [heightPx].
     */
    @JvmStatic
    @JvmOverloads
    fun formatImageUrl(url: String?, widthPx: Int, heightPx: Int, scaleMode: ScaleMode = ScaleMode.RESIZE): String? =
        replacePreviewerUrlPartWithCheck(url, widthPx, heightPx, scaleMode)

    /**
     * Адрес превью изображения [path] размером не больше [maxWidthPx] x [maxHeightPx]: существующая часть
     * превью в адресе заменяется, без неё добавляется. Пустой адрес возвращается как есть.
     */
    @JvmStatic
    fun replacePreviewerUrlPartWithCheck(path: String?, maxWidthPx: Int, maxHeightPx: Int, scaleMode: ScaleMode): String? {
        if (path.isNullOrEmpty() || maxWidthPx <= 0 || maxHeightPx <= 0) return path
        val uri = Uri.parse(path)
        val original = uri.encodedPath.orEmpty().let { encodedPath ->
            if (encodedPath.startsWith(PREVIEWER_PATH)) {
                // /previewer/{режим}{ширина}/{высота}/исходный путь
                encodedPath.removePrefix(PREVIEWER_PATH).split('/', limit = 3).getOrNull(2)?.let { "/$it" } ?: encodedPath
            } else {
                encodedPath
            }
        }
        val previewPath = "$PREVIEWER_PATH${scaleMode.prefix}$maxWidthPx/$maxHeightPx$original"
        return uri.buildUpon().encodedPath(previewPath).build().toString()
    }
}
