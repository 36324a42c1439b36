package ru.gardetra.sbis.design_tile_view

import android.graphics.drawable.Drawable

/**
 * Плейсхолдер из готового [Drawable].
 */
data class ImageDrawablePlaceholder(val drawable: Drawable) : SbisTileViewPlaceholder
