/*
 * Supplies a placeholder image that depends on the theme, choosing the dark or light resource from
 * the theme's isDark attribute. The first request for each variant loads the resource and caches
 * it as a bitmap. Later requests wrap the cached bitmap in a new BitmapDrawable.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getBooleanFromAttr

internal class Placeholder(@DrawableRes private val lightImageRes: Int, @DrawableRes private val darkImageRes: Int) {

    private var lightBitmap: Bitmap? = null
    private var darkBitmap: Bitmap? = null

    private fun isDarkTheme(context: Context) = getBooleanFromAttr(context, R.attr.isDark)

    fun getDrawable(context: Context): Drawable = if (isDarkTheme(context)) {
        darkBitmap?.let {
            BitmapDrawable(context.resources, it)
        } ?: run {
            // On a cache miss the freshly loaded drawable itself is returned, not a bitmap
            // wrapper, and the !! throws if the resource cannot be loaded.
            ContextCompat.getDrawable(context, darkImageRes)!!.also {
                darkBitmap = it.toBitmap()
            }
        }
    } else {
        lightBitmap?.let {
            BitmapDrawable(context.resources, it)
        } ?: run {
            ContextCompat.getDrawable(context, lightImageRes)!!.also {
                lightBitmap = it.toBitmap()
            }
        }
    }

    @DrawableRes
    fun getDrawableRes(context: Context): Int = if (isDarkTheme(context)) darkImageRes else lightImageRes
}
