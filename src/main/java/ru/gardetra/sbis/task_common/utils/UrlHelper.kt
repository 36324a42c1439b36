package ru.gardetra.sbis.task_common.utils

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.util.UrlUtils

@Deprecated(message = "Переход на CRUD-овый модуль задач")
object UrlHelper {
    /**
     * Returns a url to photo by client definition or null if photoId is blank
     *
     * @param photoId   a photo id
     * @param imageSize a definition
     * @return a url string or null
     */
    @JvmStatic
    fun getPhotoUrlById(photoId: String, imageSize: Int): String? {
        // Whitespace-only ids count as blank, so " " returns null without calling UrlUtils.
        return if (photoId.isBlank()) {
            null
        } else UrlUtils.getPhotoUrlById(photoId, imageSize)
    }
}
