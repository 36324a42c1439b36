/*
 * Parcelable permission settings. An instance built with no arguments has level NONE and both
 * folder flags false.
 */
package ru.gardetra.sbis.clients_list_common.registry.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

@Parcelize
data class PermissionData(
    val level: PermissionLevel = PermissionLevel.NONE,
    val canChangeFolders: Boolean = false,
    val canMoveClientToFolder: Boolean = false
) : Parcelable
