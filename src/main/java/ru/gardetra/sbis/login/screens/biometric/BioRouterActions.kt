/*
 * Navigation commands the biometry setup screen sends to its router.
 */
package ru.gardetra.sbis.login.screens.biometric

sealed interface BioRouterActions {

    data class OnBioSet(val result: Boolean) : BioRouterActions

    data object ShowBioEnrollDialog : BioRouterActions

}
