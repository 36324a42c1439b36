package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.mapbox.mapboxsdk.utils.BitmapUtils

/**
 * Представление ресурса для точки.
 *
 * @param P тип точки
 * @param E тип дополнительной информации для точки
 * @param iconResId идентификатор ресурса, представляющего изображение (drawable)
 */
class ResourceImageFactory<P : SbisMapBasePoint, E>(
    @DrawableRes private val iconResId: Int
) : (Context, P, E) -> Bitmap {

    /**
     * Point and extras are ignored, so every call yields a new bitmap of the same drawable.
     */
    override fun invoke(
        context: Context,
        point: P,
        extras: E
    ): Bitmap {
        // Throws NullPointerException if the drawable cannot be loaded or converted to a bitmap.
        val drawable = ResourcesCompat.getDrawable(context.resources, iconResId, null)!!
        return BitmapUtils.getBitmapFromDrawable(drawable)!!
    }
}
