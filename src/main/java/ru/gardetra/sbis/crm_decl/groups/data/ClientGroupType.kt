package ru.gardetra.sbis.crm_decl.groups.data

/**
 * Определяет тип группы, где:
 * - [TAG] - обычный тег.
 * - [FOLDER] - папка.
 * - [SYSTEM_FOLDER] - системная папка.
 * - [BLACK_LIST] - папка "Заблокированные".
 */
enum class ClientGroupType {
    /**
     * Only TAG gets a default style; the other types count as folders in isFolder.
     */
    TAG,
    FOLDER,
    BLACK_LIST,
    SYSTEM_FOLDER
}
