/*
 * Holds a style resource id, zero by default, and builds a Style.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.StyleRes

/**
 * Построитель [Style].
 */
internal class StyleBuilder {

    @StyleRes
    var themeResId: Int = 0

    fun build() = Style(themeResId)
}
