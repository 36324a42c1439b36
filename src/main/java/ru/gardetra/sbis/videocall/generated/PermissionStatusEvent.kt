/*
 * Mutable holder for one PermissionInfo, which defaults to a freshly built PermissionInfo() when
 * none is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PermissionStatusEvent(
    var permissionInfo: PermissionInfo = PermissionInfo()
)
