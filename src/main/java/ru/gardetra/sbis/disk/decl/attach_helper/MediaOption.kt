package ru.gardetra.sbis.disk.decl.attach_helper

import android.os.Bundle

/**
 * Опции панели выбора медиаконтента.
 *
 * @property value числовое значение опции, им опция передаётся в аргументах и результатах.
 */
enum class MediaOption(val value: Int) {
    /** Снимок с камеры. */
    MAKE_SNAPSHOT(0),

    /** Фото из галереи. */
    PHOTO_FROM_GALERY(1),

    /** Файл из хранилища устройства. */
    FILE_FROM_STORE(2),

    /** Документ с Диска. */
    DOCUMENT_FROM_DISK(3),

    /** Документ из буфера. */
    DOCUMENT_FROM_CLIPBOARD(4),

    /** Сканирование документа. */
    SCAN_DOCUMENT(5),

    /** Удаление аватара. */
    DELETE_AVATAR(6);

    companion object {

        /**
         * Опция по её значению [value].
         */
        @JvmStatic
        fun fromValue(value: Int): MediaOption = entries.first { it.value == value }

        /**
         * Записать опции [options] в [bundle] по ключу [key] массивом их значений.
         */
        @JvmStatic
        fun putOptions(bundle: Bundle, key: String, options: List<MediaOption>) {
            bundle.putIntArray(key, options.map { it.value }.toIntArray())
        }
    }
}
