/*
 * Mutable counterpart of Header with the same defaults; build copies both fields into a Header.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes

/**
 * Построитель [Header].
 */
internal class HeaderBuilder {

    @DrawableRes
    var imageResId: Int = 0

    var gravityToBottom: Boolean = true

    fun build() = Header(imageResId, gravityToBottom)
}
