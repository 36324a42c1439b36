/*
 * Holds an access check result that by default allows both access and access requests and carries
 * no texts.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class CheckStatus (
		var hasAccess: Boolean = true,
		var canAccessRequest: Boolean = true,
		var title: String? = null,
		var subtitle: String? = null,
		var messageDetails: String? = null
)
