/*
 * Reports whether each call permission is granted and converts the result into the generated
 * PermissionInfo. kind() first sorts each CallPermission into a Kind. OVERLAY is read from the
 * overlay setting, four MIUI-specific entries go to MiuiUtils, and the rest go to the manifest
 * name from androidPermission, or to NotApplicable when that name is null on the running SDK.
 * isGranted dispatches on that Kind, and getAllInfo passes every CallPermission through isGranted
 * and then toPermissionInfo.
 */
package ru.gardetra.sbis.videocall.v2.data.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import javax.inject.Inject

import ru.gardetra.sbis.videocall.generated.PermissionInfo
import ru.gardetra.sbis.videocall.generated.PermissionStatus
import ru.gardetra.sbis.videocall.generated.PermissionType
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallPermission
import ru.gardetra.sbis.xiaomi_tools.MiuiPermission
import ru.gardetra.sbis.xiaomi_tools.MiuiUtils

/**
 * Сервис предоставления информации о разрешениях, необходимых для звонка
 *
 * @param context контекст
 */
class PermissionService @Inject constructor(
    context: Context
) {

    private companion object {
        // Имена разрешений, появившихся в новых версиях Android
        const val  READ_BASIC_PHONE_STATE = "android.permission.READ_BASIC_PHONE_STATE"

        /**
         * Returned for BLUETOOTH only on Android S and later, where it is the runtime Bluetooth
         * permission; below S the legacy Manifest.permission.BLUETOOTH is checked instead.
         */
        const val  BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
    }

    /**
     * Every check below runs against the application context, not the context that was passed in.
     */
    private val appContext = context.applicationContext

    /**
     * Получить информацию обо всех разрешениях
     */
    fun getAllInfo(): ArrayList<PermissionInfo> {
        // permanentlyDenied is never passed here, so this list holds only GRANTED or DENIED. It
        // has one entry per CallPermission, in declaration order.
        return ArrayList(CallPermission.entries
            .map { toPermissionInfo(it, isGranted(it)) })
    }

    /**
     * Получить информацию о статусе разрешения
     * @param granted получено ли разрешение
     * @param permanentlyDenied отклонено ли разрешение навсегда
     */
    fun toPermissionInfo(
        permission: CallPermission,
        granted: Boolean,
        permanentlyDenied: Boolean = false
    ): PermissionInfo {
        val type = permission.toGeneratedType()
        // granted takes priority over permanentlyDenied: (true, true) gives GRANTED, and only
        // (false, true) gives PERMANENTLY_DENIED.
        val status = when {
            granted -> PermissionStatus.GRANTED
            permanentlyDenied -> PermissionStatus.PERMANENTLY_DENIED
            else -> PermissionStatus.DENIED
        }
        return PermissionInfo(type, status)
    }

    /**
     * Describes how a permission is checked: Standard holds a manifest permission name, Xiaomi
     * holds a MIUI operation, Window means the overlay setting, and NotApplicable counts as
     * granted.
     */
    sealed interface Kind {
        data object NotApplicable : Kind
        data class Standard(val permission: String) : Kind
        data class Xiaomi(val permission: MiuiPermission) : Kind
        data object Window : Kind
    }

    /**
     * The five special permissions are matched first. Every other entry goes through
     * androidPermission, so a null name there becomes NotApplicable.
     */
    private fun CallPermission.kind(): Kind {
        return when (this) {
            CallPermission.OVERLAY -> {
                Kind.Window
            }
            CallPermission.SHOW_WHEN_LOCKED -> {
                Kind.Xiaomi(MiuiPermission.OP_SHOW_WHEN_LOCKED)
            }
            CallPermission.SYSTEM_ALERT_WINDOW -> {
                Kind.Xiaomi(MiuiPermission.OP_SYSTEM_ALERT_WINDOW)
            }
            CallPermission.BACKGROUND_START_ACTIVITY -> {
                Kind.Xiaomi(MiuiPermission.OP_BACKGROUND_START_ACTIVITY)
            }
            CallPermission.SERVICE_FOREGROUND -> {
                Kind.Xiaomi(MiuiPermission.OP_SERVICE_FOREGROUND)
            }
            else -> {
                // For example, READ_BASIC_PHONE_STATE below TIRAMISU gets null here and becomes
                // NotApplicable, so isGranted reports it as granted.
                androidPermission(this)
                    ?.let(Kind::Standard)
                    ?: Kind.NotApplicable
            }
        }
    }

    /**
     * Получить данные о типе разрешения [PermissionType]
     */
    private fun CallPermission.toGeneratedType(): PermissionType = when (this) {
        // The when is exhaustive over the enum, so adding a CallPermission entry fails compilation
        // until a branch is added here.
        CallPermission.MIC -> PermissionType.MIC
        CallPermission.CAMERA -> PermissionType.CAMERA
        CallPermission.BLUETOOTH -> PermissionType.BLUETOOTH
        CallPermission.CALL_PHONE -> PermissionType.CALL_PHONE
        CallPermission.READ_PHONE_STATE -> PermissionType.READ_PHONE_STATE
        CallPermission.READ_BASIC_PHONE_STATE -> PermissionType.READ_BASIC_PHONE_STATE
        CallPermission.ACCESS_WIFI_STATE -> PermissionType.ACCESS_WIFI_STATE
        CallPermission.OVERLAY -> PermissionType.OVERLAY
        CallPermission.SHOW_WHEN_LOCKED -> PermissionType.SHOW_WHEN_LOCKED
        CallPermission.SYSTEM_ALERT_WINDOW -> PermissionType.SYSTEM_ALERT_WINDOW
        CallPermission.BACKGROUND_START_ACTIVITY -> PermissionType.BACKGROUND_START_ACTIVITY
        CallPermission.SERVICE_FOREGROUND -> PermissionType.SERVICE_FOREGROUND
    }

    /**
     * Получить имя Android-разрешения, соответствующего [permission], или null, если такого нет
     */
    fun androidPermission(
        permission: CallPermission
    ): String? = when (permission) {
        CallPermission.MIC -> Manifest.permission.RECORD_AUDIO
        CallPermission.CAMERA -> Manifest.permission.CAMERA
        CallPermission.BLUETOOTH ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }
        CallPermission.CALL_PHONE -> Manifest.permission.CALL_PHONE
        CallPermission.READ_PHONE_STATE -> Manifest.permission.READ_PHONE_STATE
        CallPermission.READ_BASIC_PHONE_STATE ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                READ_BASIC_PHONE_STATE
            } else {
                null
            }
        CallPermission.ACCESS_WIFI_STATE ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ACCESS_WIFI_STATE is checked only from Q onward; on earlier versions it maps to null
            // and therefore counts as granted.
            Manifest.permission.ACCESS_WIFI_STATE
        } else {
            null
        }
        // Эти разрешения проверяются отдельно, см. kind()
        CallPermission.OVERLAY,
        CallPermission.SHOW_WHEN_LOCKED,
        CallPermission.SYSTEM_ALERT_WINDOW,
        CallPermission.BACKGROUND_START_ACTIVITY,
        CallPermission.SERVICE_FOREGROUND -> null
    }

    /**
     * The Standard branch only reads the current grant through checkSelfPermission. On a non-MIUI
     * device every Xiaomi kind returns false, so those four permissions stay DENIED there.
     */
    fun isGranted(permission: CallPermission): Boolean {
        return when (val kind = permission.kind()) {
            is Kind.Standard -> {
                ContextCompat.checkSelfPermission(appContext, kind.permission) ==
                        PackageManager.PERMISSION_GRANTED
            }
            is Kind.Xiaomi -> {
                if (MiuiUtils.isMiuiDevice()) {
                    MiuiUtils.hasPermission(appContext, kind.permission)
                } else {
                    false
                }
            }

            // OVERLAY is judged by the system draw-over-apps setting, not by checkSelfPermission.
            Kind.Window -> Settings.canDrawOverlays(appContext)
            Kind.NotApplicable -> true
        }
    }
}
