/*
 * Holds a string resource id, zero by default, and wraps it in a Description.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StringRes

/**
 * Построитель [Description].
 */
internal class DescriptionBuilder {

    @StringRes
    var textResId: Int = 0

    fun build() = Description(textResId)
}
