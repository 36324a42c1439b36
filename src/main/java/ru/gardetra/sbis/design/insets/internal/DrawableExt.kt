/*
 * Reads the fill colour of a ColorDrawable or GradientDrawable; other drawable types yield null.
 */
package ru.gardetra.sbis.design.insets.internal

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/** @SelfDocumented */
@ColorInt
internal fun Drawable.getColor(): Int? {
    val color = when (this) {
        is ColorDrawable -> color
        is GradientDrawable -> color?.defaultColor
        else -> null
    }

    return when (color) {
        null -> null
        // A colour of 0 (fully transparent) is also reported as no colour.
        0 -> null
        else -> color
    }
}
