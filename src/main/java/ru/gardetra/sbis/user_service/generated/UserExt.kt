/*
 * Holds one extended user record with ids, name, photo, company and position details. Every
 * constructor parameter has a default, so a no-argument constructor also exists.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
data class UserExt (
    var userId: Long = 0,
    var id: UUID = UUID(0, 0),
    var profileUuid: UUID = UUID(0, 0),
    var clientId: Int = 0,
    var photoUrl: String = "",
    var name: UserPersonName = UserPersonName(),
    var isCurrent: Boolean = false,
    var isPhysical: Boolean = false,
    var companyName: String = "",
    var commercialCompanyName: String = "",
    var workPosition: String = "",
    var workingCompanyName: String = ""
)
