package ru.gardetra.sbis.video_monitoring_common.data

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * [PermissionScope] для разрешения на доступ к оборудованию.
 */
object EquipmentPermissionScope : PermissionScope {
    /**
     * This must match the PERMISSION_EQUIPMENT value in CameraPermissionScopes.
     */
    override val id: String = "ACS_main"
}
