package ru.gardetra.sbis.calendar.util

/**
 * Утилиты для работы с профилем.
 */
object ProfileUtils {

    /**
     * Код стандартной иконки.
     */
    const val DEFAULT_AVATAR = "default_face.png"

    /**
     * Возвращает признак, является ли иконка стандартной.
     *
     * @param iconUrl URL иконки.
     *
     * @return true, если иконка стандартная.
     */
    fun isDefaultAvatar(iconUrl: String?): Boolean {
        // Exact whole-string match only: null, or a full URL ending in this name, gives false.
        return iconUrl == DEFAULT_AVATAR
    }

}
