package ru.gardetra.sbis.info_decl.forum

/**
 * Право на комментарии форума.
 */
enum class ForumCommentPermission {
    /** Нет прав. */
    NONE,

    /** Только чтение. */
    READ,

    /** Чтение и запись. */
    READ_WRITE,

    /** Комментарии отключены. */
    DISABLED
}
