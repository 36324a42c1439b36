package ru.gardetra.sbis.design_tile_view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Квадратное изображение со скруглёнными углами внутри плитки, с отступом от её краёв.
 */
object SquareInside : SbisTileViewImageShape(hasBorder = false) {

    override fun getDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.design_tile_view_superellipse_shape)
}
