package ru.gardetra.sbis.calendar.permission

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Доступ к функциональности активности календаря.
 */
object CalendarActivityPermissionScope : PermissionScope {

    /**
     * Идентификатор разрешения.
     */
    override val id: String = "UserActivity"
}
