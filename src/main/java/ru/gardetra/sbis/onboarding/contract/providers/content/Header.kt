package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes

/**
 * Заголовок онбординга, общий для всех страниц.
 *
 * @param imageResId Изображение заголовка.
 * @param gravityToBottom Прижимать ли изображение к низу области заголовка.
 */
data class Header(
    @DrawableRes val imageResId: Int = 0,
    val gravityToBottom: Boolean = true
)
