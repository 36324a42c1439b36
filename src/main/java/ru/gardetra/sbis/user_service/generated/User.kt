/*
 * Holds one user account record as a mutable value: identifiers, login and contact details,
 * blocking state with timestamps, login-notification and access settings, and a draft flag; every
 * property has a default, so a no-argument instance is possible.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class; equals, hashCode and copy cover
 * all eighteen constructor properties.
 */
@Keep
data class User(
    var userId: Int = 0,
    var id: UUID? = null,
    var login: String = "",
    var name: String = "",
    var isBlocked: Boolean = false,
    var createDateTime: Date? = null,
    var blockedDateTime: Date? = null,
    var clientId: Int = 0,
    var email: String? = null,
    var billingId: Int? = null,
    var personId: String? = null,
    var mobilePhone: String? = null,
    var loginNotification: LoginNotification = LoginNotification.NONE,
    var isService: Boolean = false,
    var access: AccessType = AccessType.USER,
    var hashString: String? = null,
    var classUser: String = "",
    var isDraft: Boolean = false) {
}
