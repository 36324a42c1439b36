package ru.gardetra.sbis.design.profile.imageview.shape

import androidx.annotation.Px

/**
 * Постоянный радиус скругления [radius] для любого размера изображения.
 */
class FixedCornerRadiusProvider(@Px private val radius: Float) : CornerRadiusProvider {

    override fun getRadius(imageSize: Int): Float = radius
}
