package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes

/**
 * Открывающая заставка страницы онбординга, чаще всего - это изображение.
 *
 * @param imageResId Изображение в онбординге.
 */
data class Image(
    @DrawableRes var imageResId: Int = 0,
) {
    /**
     * Image(0) equals EMPTY, so falling back to an unset imageResId still leaves an image equal to
     * EMPTY.
     */
    internal companion object {
        val EMPTY = Image()
    }
}
