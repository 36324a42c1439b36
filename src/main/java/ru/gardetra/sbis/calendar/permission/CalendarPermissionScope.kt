/*
 * Defines the calendar's permission scope, identified by a fixed string id.
 */
package ru.gardetra.sbis.calendar.permission

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

internal object CalendarPermissionScope : PermissionScope {
    override val id: String
        get() = "Календарь"
}
