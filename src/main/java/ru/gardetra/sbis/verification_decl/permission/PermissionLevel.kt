package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень доступа к области прав. Уровни упорядочены по возрастанию.
 */
enum class PermissionLevel {
    /** Нет доступа. */
    NONE,

    /** Чтение. */
    READ,

    /** Запись. */
    WRITE,

    /** Администрирование. */
    ADMIN
}
