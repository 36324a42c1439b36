/*
 * Page theme holder; EMPTY is one shared default instance with theme id zero.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StyleRes

/**
 * Оформление страницы онбординга.
 */
data class Style(
    @StyleRes var themeResId: Int = 0,
) {
    internal companion object {
        val EMPTY = Style()
    }
}
