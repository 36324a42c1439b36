/*
 * Client identifiers default to zero; billingId and userClass stay null when absent.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class ClientData(
	var userId: Long = 0,
	var clientId: Long = 0,
	var billingId: Long? = null,
	var userClass: String? = null,
	var clientName: String = ""
)
