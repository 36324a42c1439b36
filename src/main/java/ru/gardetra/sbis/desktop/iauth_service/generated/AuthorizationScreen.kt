/*
 * Mutable holder for header text, three flags and a present header, defaulting to empty strings
 * and false.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AuthorizationScreen(
	var header: String = "",
	var birthday: Boolean = false,
	var email: Boolean = false,
	var presents: Boolean = false,
	var presentHeader: String = "",
)
