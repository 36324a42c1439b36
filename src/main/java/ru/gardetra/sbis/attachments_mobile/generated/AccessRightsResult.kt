package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Права доступа к вложению и право текущего пользователя.
 *
 * @property accessRights права получателей
 * @property userRights право текущего пользователя
 */
@Keep
data class AccessRightsResult(
    var accessRights: ArrayList<AccessRight> = arrayListOf(),
    var userRights: AccessRightType = AccessRightType.FORBID
)
