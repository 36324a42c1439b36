package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Содержит информацию о разрешении.
 *
 * @param type Тип разрешения.
 * @param status Текущий статус разрешения.
 */
@Keep
data class PermissionInfo(
    var type: PermissionType = PermissionType.MIC,
    var status: PermissionStatus = PermissionStatus.NOT_DETERMINED
)
