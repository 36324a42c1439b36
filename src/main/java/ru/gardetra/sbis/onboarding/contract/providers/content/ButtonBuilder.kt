/*
 * Collects a button text resource and an optional click action, then builds a Button.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Построитель [Button].
 */
internal class ButtonBuilder {

    @StringRes
    var textResId: Int = 0

    var action: (() -> Unit)? = null

    fun build() = Button(textResId, action = action)
}
