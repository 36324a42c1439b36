package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень прав доступа к зоне.
 *
 * @property scope зона доступа
 * @property level уровень доступа
 */
data class PermissionInfo(
    val scope: PermissionScope,
    val level: PermissionLevel
)
