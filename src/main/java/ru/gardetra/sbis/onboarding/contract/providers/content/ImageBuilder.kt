/*
 * Holds a drawable resource id, zero until set, and builds an Image.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes

/**
 * Построитель [Image].
 */
internal class ImageBuilder {

    @DrawableRes
    var imageResId: Int = 0

    fun build() = Image(imageResId)
}
