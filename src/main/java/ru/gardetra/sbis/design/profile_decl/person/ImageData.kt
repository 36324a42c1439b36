package ru.gardetra.sbis.design.profile_decl.person

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Данные произвольного изображения.
 *
 * @property photoSource адрес изображения.
 * @property placeholderRes изображение-заглушка из ресурсов.
 * @property lettersTextColor цвет букв заглушки.
 */
@Parcelize
data class ImageData(
    val photoSource: String? = null,
    @DrawableRes val placeholderRes: Int? = null,
    @ColorInt val lettersTextColor: Int? = null
) : PhotoData
