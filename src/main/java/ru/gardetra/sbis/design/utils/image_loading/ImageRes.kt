package ru.gardetra.sbis.design.utils.image_loading

import androidx.annotation.DrawableRes

/**
 * Источник изображения из ресурсов.
 *
 * @property resId идентификатор ресурса изображения.
 */
data class ImageRes(@DrawableRes val resId: Int) : BitmapSource()
