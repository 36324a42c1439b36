/*
 * Immutable host data: a short url, a full URL, and offline and dev flags.
 */
package ru.gardetra.sbis.verification_decl.host.data

data class Host(
    val url: String,
    val fullUrl: String,
    val isOffline: Boolean,
    val isDev: Boolean
) {

    companion object {
        val NON_INITIALIZED = Host("portal.example", "https://portal.example", false, false)
    }
}
