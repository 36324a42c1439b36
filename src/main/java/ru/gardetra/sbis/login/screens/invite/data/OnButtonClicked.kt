/*
 * Holds a nullable tag and a required id; as a data class, instances with equal fields compare
 * equal.
 */
package ru.gardetra.sbis.login.screens.invite.data

data class OnButtonClicked(
    val tag: String?,
    val id: String
)
