@file:JvmName("PermissionDataKt")

package ru.gardetra.sbis.clients_list_common.registry.host

/**
 * Возвращает, даны ли разрешения и на изменение папок, и на изменение принадлежности клиентов к папкам,
 * т.е. даны ли достаточные разрешения для редактирования папки.
 */
internal fun PermissionData.canEditFolder(): Boolean =
    canChangeFolders && canMoveClientToFolder

/**
 * Возвращает даны ли разрешения на удаление папки.
 */
internal fun PermissionData.canRemoveFolder(): Boolean =
    canChangeFolders
