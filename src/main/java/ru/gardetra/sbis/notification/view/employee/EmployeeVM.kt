/*
 * Immutable data for one employee row: avatar photo data plus optional name and details.
 */
package ru.gardetra.sbis.notification.view.employee

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

internal data class EmployeeVM(
    val photoData: PhotoData,
    val name: String?,
    val details: String?
)
