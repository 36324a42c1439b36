package ru.gardetra.sbis.permission

import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo

/**
 * Функция, связывающая данные с разрешением [permission].
 */
internal fun <E> dataInfoMapper(permission: PermissionInfo): (E) -> DataPermissionInfo<E> =
    { data -> DataPermissionInfo(permission, data) }
