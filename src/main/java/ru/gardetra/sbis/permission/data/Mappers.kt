/*
 * Maps a nullable AccessMode to the PermissionLevel of the same name and treats null as NONE; a
 * new AccessMode constant breaks this exhaustive when until it is mapped.
 */
package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Функция преобразования [AccessMode] в [PermissionLevel]
 */
fun AccessMode?.toLevel(): PermissionLevel = when (this) {
    AccessMode.READ -> PermissionLevel.READ
    AccessMode.WRITE -> PermissionLevel.WRITE
    AccessMode.ADMIN -> PermissionLevel.ADMIN
    null, AccessMode.NONE -> PermissionLevel.NONE
}
