package ru.gardetra.sbis.video_monitoring_common.data

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * [PermissionScope] для разрешения на доступ к интеграции видеомониторинга.
 */
object VideoMonitoringPermissionScope : PermissionScope {
    /**
     * This must match the PERMISSION_VIDEO_MONITORING value in CameraPermissionScopes.
     */
    override val id: String = "CCTVarea"
}
