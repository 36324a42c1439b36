/*
 * Pairs a drawable resource id for the mask with a background colour, which is white unless given.
 */
package ru.gardetra.sbis.saby_image.decl

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class SabyImageMask(
    @DrawableRes val maskResId: Int,
    @ColorInt val backgroundColor: Int = Color.WHITE
)
