package ru.gardetra.sbis.clients_registry

import timber.log.Timber

/**
 * Типы папок.
 *
 * @property SYSTEM Системная папка.
 * @property CUSTOM Кастомная.
 * @property BLACK_LIST Папка "Черный список".
 */
enum class FolderType {

    /** Системная папка. */
    SYSTEM,

    /** Кастомная папка. */
    CUSTOM,

    /** Папка "Чёрный список". */
    BLACK_LIST;

    /**
     * isNotBlackList likewise returns true for null, so an unknown type is never treated as the
     * black list.
     */
    companion object {

        /**
         * Определяет тип папки [FolderType] по числовому значению типа папки;
         * возвращает:
         * - SYSTEM - при значении 1;
         * - CUSTOM - при значении 1000;
         * - BLACK_LIST - при значении 2000;
         * - null - при неизвестном значении.
         *
         * @return Тип папки [FolderType].
         */
        fun Long?.findFolderType(): FolderType? {
            // A null receiver and any unlisted code both fall to else, log a warning and return
            // null.
            return when (this) {
                1L -> SYSTEM
                1000L -> CUSTOM
                2000L -> BLACK_LIST
                else -> {
                    Timber.w("FolderType по значению ($this) не определен!")
                    null
                }
            }
        }

        /**
         * Является ли папка [FolderType] типом НЕ "Черный список".
         *
         * @return Да/нет.
         */
        fun FolderType?.isNotBlackList(): Boolean = this != BLACK_LIST

        /**
         * Является ли папка [FolderType] типом системной (а не кастомной).
         *
         * @return Да/нет.
         */
        fun FolderType?.isSystem(): Boolean = when (this) {
            // Null, such as an unknown code from findFolderType, counts as system, so only CUSTOM
            // returns false.
            null,
            SYSTEM,
            BLACK_LIST -> true
            CUSTOM -> false
        }
    }
}
