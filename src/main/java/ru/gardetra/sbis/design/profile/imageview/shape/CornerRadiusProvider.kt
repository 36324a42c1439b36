package ru.gardetra.sbis.design.profile.imageview.shape

import androidx.annotation.Px

/**
 * Поставщик радиуса скругления углов формы [ru.gardetra.sbis.design.profile_decl.person.Shape.SQUARE].
 */
fun interface CornerRadiusProvider {

    /** Радиус скругления для изображения размером [imageSize]. */
    fun getRadius(@Px imageSize: Int): Float
}
