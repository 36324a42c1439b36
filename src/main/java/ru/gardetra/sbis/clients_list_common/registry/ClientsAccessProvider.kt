package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Предоставляет данные о правах доступа текущего пользователя к списку клиентов.
 *
 * @see PermissionLevel
 */
interface ClientsAccessProvider {

    /** Уровень полномочий текущего пользователя. */
    val permissionLevel: PermissionLevel

}
