package ru.gardetra.sbis.design.webview.view

/**
 * Holds only the header name, never a token value; it is private to this file.
 */
private const val HEADER_SBIS_ACCESS_TOKEN = "X-SBISAccessToken"
