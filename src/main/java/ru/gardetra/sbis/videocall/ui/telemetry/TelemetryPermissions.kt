/*
 * Tracks permission requests as start/end telemetry pairs. sendRequestPermissionsStart maps each
 * recognized permission to a PermissionType, sends a start event and records that event's id under
 * the permission name. sendRequestPermissionResult later removes the id for each granted or denied
 * permission and sends an end event that refers to it, with status GRANTED or DENIED. Permissions
 * outside the known set are skipped both ways. A result for a permission with no pending start
 * sends nothing. Only the map is guarded by lock; controller calls run outside it.
 */
package ru.gardetra.sbis.videocall.ui.telemetry

import android.Manifest.permission.ACCESS_WIFI_STATE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_BASIC_PHONE_STATE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.annotation.SuppressLint
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.PermissionInfo
import ru.gardetra.sbis.videocall.generated.PermissionStatus
import ru.gardetra.sbis.videocall.generated.PermissionType
import ru.gardetra.sbis.videocall.generated.RequestPermissionEndReportEvent
import ru.gardetra.sbis.videocall.generated.RequestPermissionStartReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent
import ru.gardetra.sbis.videocall.ui.di.VideoCallScope
import timber.log.Timber

/**
 * One instance per VideoCallScope component, so pending ids survive between a request's start and
 * its result within that scope.
 */
@VideoCallScope
class TelemetryPermissions @Inject constructor(private val controller: TelemetryController) {
    /**
     * If a permission is started twice before its result, the later id overwrites the earlier one,
     * and only the later start gets an end event.
     */
    private val uuidsEventsAwaitingCompletion = LinkedHashMap<String, UUID>()
    private val lock = Any()

    /**
     * Unrecognized permission names are dropped before any map lookup.
     */
    private fun finishEvent(callId: UUID, permissions: Set<String>, status: PermissionStatus) {
        permissions
            .mapNotNull { toPermissionAndType(it) }
            .forEach { (permission, permissionType) ->
                Timber.i("$permission status: $status")
                removeFromAwaitingAndSendEvent(permission, permissionType, callId, status)
            }
    }

    private fun removeFromAwaitingAndSendEvent(
        permission: String,
        type: PermissionType,
        callId: UUID,
        status: PermissionStatus
    ) {
        // Removing inside the lock means each pending entry is ended at most once, even if two
        // results race.
        val id =  synchronized(lock) {
            uuidsEventsAwaitingCompletion.remove(permission)
        }
        // Null when no start was recorded for this permission or it was already ended.
        if (id != null) {
            controller(
                TelemetryReportEvent().apply {
                    storedType = 2
                    fieldRequestPermissionEndReportEvent =
                        RequestPermissionEndReportEvent(
                            UUID.randomUUID(),
                            id,
                            callId,
                            PermissionInfo(type, status)
                        )
                }
            )
        }
    }

    private fun toPermissionAndType(permission: String): Pair<String, PermissionType>? {
        val permissionType = permission.toPermissionType()
        return if(permissionType != null) {
            permission to permissionType
        } else {
            null
        }
    }

    /**
     * BLUETOOTH_CONNECT and READ_BASIC_PHONE_STATE come from newer API levels. Their string values
     * are inlined at compile time, so the comparison also works on older devices.
     */
    @SuppressLint("InlinedApi")
    private fun String.toPermissionType(): PermissionType? {
        return when (this) {
            SYSTEM_ALERT_WINDOW -> PermissionType.OVERLAY
            BLUETOOTH_CONNECT -> PermissionType.BLUETOOTH
            READ_PHONE_STATE -> PermissionType.READ_PHONE_STATE
            CALL_PHONE -> PermissionType.CALL_PHONE
            CAMERA -> PermissionType.CAMERA
            READ_BASIC_PHONE_STATE -> PermissionType.READ_BASIC_PHONE_STATE
            ACCESS_WIFI_STATE -> PermissionType.ACCESS_WIFI_STATE
            RECORD_AUDIO -> PermissionType.MIC
            else -> null
        }
    }

    /**
     * Granted permissions are processed first; a permission listed in both sets is ended as
     * GRANTED, and the denied pass then finds nothing.
     */
    fun sendRequestPermissionResult(
        callId: UUID,
        grantedPermissions: Set<String>,
        deniedPermissions: Set<String>
    ) {
        finishEvent(callId, grantedPermissions, PermissionStatus.GRANTED)
        finishEvent(callId, deniedPermissions, PermissionStatus.DENIED)
    }

    /**
     * For example, CAMERA and INTERNET yield one start event, for CAMERA, because INTERNET has no
     * PermissionType mapping.
     */
    fun sendRequestPermissionsStart(callId: UUID, permissions: List<String>) {
        permissions.mapNotNull { toPermissionAndType(it) }
            .forEach { (permission, type) ->
                Timber.i("request permission: $permission")
                val event = RequestPermissionStartReportEvent(
                    UUID.randomUUID(),
                    callId,
                    type
                )
                // The id is recorded before the event is sent, so a result arriving right after
                // sending still finds it.
                synchronized(lock) {
                    uuidsEventsAwaitingCompletion[permission] = event.id
                }
                controller(
                    TelemetryReportEvent().apply {
                        storedType = 1
                        fieldRequestPermissionStartReportEvent = event
                    }
                )
        }
    }
}
