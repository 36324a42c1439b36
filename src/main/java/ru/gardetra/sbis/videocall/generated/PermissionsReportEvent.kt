/*
 * Mutable record that ties a required id and callId, both UUIDs, to a list of PermissionInfo
 * entries that starts empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PermissionsReportEvent(
    var id: UUID,
    var callId: UUID,
    var permissions: ArrayList<PermissionInfo> = ArrayList()
)
