/*
 * Names the permission to request, and asks for the microphone when no type is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
public data class RequestPermissionCommand(
  public var permissionType: PermissionType = PermissionType.MIC,

  )
