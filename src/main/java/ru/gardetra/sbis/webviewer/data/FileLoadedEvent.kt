package ru.gardetra.sbis.webviewer.data

import kotlin.jvm.JvmStatic

/**
 * Событие загрузки файла.
 *
 * @property isSuccess true если файл успешно загружен
 * @property filePath путь к файлу в директории кеша
 * @property uuid идентификатор документа
 * @property url ссылка на файл внутри WebView
 */
data class FileLoadedEvent(
    val isSuccess: Boolean,
    val filePath: String,
    val uuid: String?,
    val url: String,
    val action: FileAction,
) {

    /**
     * Возможные действия файла
     */
    enum class FileAction(val value: Int) {
        /**
         * fromInt looks entries up by value, so the numbers must stay unique. Entries can be
         * reordered, but codes must not change.
         */
        NONE(0),
        OPEN(1),
        SHARE(2);

        /**
         * An unknown code falls back to NONE instead of throwing. values() builds a new array on
         * each call.
         */
        companion object {
            /**
             * Получить элемент по значению, либо [NONE], если такого нет.
             */
            @JvmStatic
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
