package ru.gardetra.sbis.verification_decl.permission

/**
 * Область прав доступа (зона).
 */
interface PermissionScope {

    /** Идентификатор зоны доступа. */
    val id: String
}
