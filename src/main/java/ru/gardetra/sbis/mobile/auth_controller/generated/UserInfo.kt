/*
 * Describes one user with a required UUID, numeric user and client ids, nullable name parts,
 * photo, company and position, and an isPhysical flag.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class UserInfo (
	var userUuid: UUID,
    var userId: Long,
    var clientId: Long,
    var lastName: String?,
    var firstName: String?,
    var patronymicName: String?,
    var photoUrl: String?,
    var companyName: String?,
    var workPosition: String?,
    var isPhysical: Boolean)
