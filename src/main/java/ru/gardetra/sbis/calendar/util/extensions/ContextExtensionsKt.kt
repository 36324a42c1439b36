/*
 * Context and View helpers for resource lookups through ContextCompat and for dimensions that
 * differ between layout preview and runtime.
 */
@file:JvmName("ContextExtensionsKt")

package ru.gardetra.sbis.calendar.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorByRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableByRes(@DrawableRes drawableRes: Int): Drawable? =  ContextCompat.getDrawable(this, drawableRes)

/**
 * In edit mode, the float is converted from the TypedValue unit and truncated. For example, 8 dp
 * at density 2 gives 16. At runtime the int is returned as is.
 */
fun View.getDimensionVisibleForPreview(unit: Int, float: Float, int: Int): Int {
    return if (isInEditMode) TypedValue.applyDimension(unit, float, resources.displayMetrics).toInt()
    else int
}

fun View.getDimensionVisibleForPreview(unit: Int, float: Float, int: Float): Float {
    return if (isInEditMode) TypedValue.applyDimension(unit, float, resources.displayMetrics)
    else int
}
