package ru.gardetra.sbis.design_tile_view

import androidx.annotation.DrawableRes

/**
 * Плейсхолдер из ресурса изображения.
 */
data class ImagePlaceholder(@DrawableRes val drawableRes: Int) : SbisTileViewPlaceholder
