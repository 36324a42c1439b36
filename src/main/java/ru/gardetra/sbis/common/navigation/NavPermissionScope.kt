package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Области прав доступа разделов навигации. Идентификатор зоны — имя константы.
 */
enum class NavPermissionScope : PermissionScope {
    TASKS;

    override val id: String
        get() = name
}
