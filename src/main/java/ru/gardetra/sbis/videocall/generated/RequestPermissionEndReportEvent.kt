/*
 * Report for the end of a permission request, carrying its own id, the start id and the call id;
 * permission details default to a fresh PermissionInfo.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class RequestPermissionEndReportEvent(
  public var id: UUID,

  public var startId: UUID,

  public var callId: UUID,

  public var permission: PermissionInfo = PermissionInfo(),

  )
