/*
 * Callback that sets footer alpha from the current offset and a default alpha.
 */
package ru.gardetra.sbis.design.topNavigation.footer

internal fun interface FooterAlphaController {
    fun updateFooterAlpha(currentOffset: Int, defaultAlpha: Float)
}
