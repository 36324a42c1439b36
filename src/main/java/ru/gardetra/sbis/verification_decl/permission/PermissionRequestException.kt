package ru.gardetra.sbis.verification_decl.permission

/**
 * Ошибка запроса прав доступа.
 */
class PermissionRequestException(cause: Throwable) : Exception(cause)
