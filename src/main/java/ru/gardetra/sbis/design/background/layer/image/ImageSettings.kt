package ru.gardetra.sbis.design.background.layer.image

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * Настройки отображения картинки.
 *
 * @property placeholder          Заглушка во время загрузки.
 * @property failurePlaceholder   Заглушка в случае ошибки при загрузке.
 * @property calculateLuminance   Рассчитывать яркость изображения.
 */
@Parcelize
data class ImageSettings(
    @DrawableRes
    val placeholder: Int? = null,
    @DrawableRes
    val failurePlaceholder: Int? = null,
    val calculateLuminance: Boolean = false,
) : Parcelable
