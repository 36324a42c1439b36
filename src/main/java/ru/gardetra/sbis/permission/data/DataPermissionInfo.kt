package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.verification_decl.permission.PermissionInfo

/**
 * Вспомогательный класс для хранения и разбора прав, привязанных к сущности
 *
 * @param permission информация о правах доступа
 * @param data данные сущности
 */
data class DataPermissionInfo<E>(
    val permission: PermissionInfo,
    val data: E
)
