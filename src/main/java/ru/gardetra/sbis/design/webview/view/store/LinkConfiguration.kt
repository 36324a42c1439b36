/*
 * Holds a URL with an optional user agent and auth token.
 */
package ru.gardetra.sbis.design.webview.view.store

data class LinkConfiguration(
    val url: String,
    val userAgent: String?,
    val authToken: String?
)
