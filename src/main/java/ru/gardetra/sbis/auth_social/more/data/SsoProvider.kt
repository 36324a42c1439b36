/*
 * Holds one SSO provider's identity, display and address data, each field defaulting to empty or
 * false.
 */
package ru.gardetra.sbis.auth_social.more.data

data class SsoProvider(
    val clientId: String = "",
    val internalName: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val isMsal: Boolean = false,
    val url: String = ""
) {
    companion object {
        /**
         * All-default instance that SsoProviderMapper returns for null input.
         */
        val EMPTY = SsoProvider()
    }
}
