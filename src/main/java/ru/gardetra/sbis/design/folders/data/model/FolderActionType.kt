package ru.gardetra.sbis.design.folders.data.model

/**
 * Действие над папкой.
 */
enum class FolderActionType {
    /** Нажатие на папку. */
    CLICK,

    /** Создать вложенную папку. */
    CREATE,

    /** Переименовать папку. */
    RENAME,

    /** Удалить папку. */
    DELETE,

    /** Отменить доступ к папке. */
    UNSHARE
}
