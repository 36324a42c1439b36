/*
 * Names the permission to check, defaulting to PermissionType.MIC when omitted.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CheckPermissionStatusCommand(
	var permissionType: PermissionType = PermissionType.MIC
)
