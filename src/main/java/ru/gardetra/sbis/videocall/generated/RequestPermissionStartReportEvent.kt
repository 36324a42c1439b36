/*
 * Report for the start of a permission request within a call, with its own id; the permission type
 * defaults to the microphone.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class RequestPermissionStartReportEvent(
  public var id: UUID,

  public var callId: UUID,

  public var permissionType: PermissionType = PermissionType.MIC,

  )
