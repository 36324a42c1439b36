package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.roundToInt

/**
 * Прозрачность изображений пинов.
 */
internal object BitmapAlphaUtils {

    private const val MAX_ALPHA = 255

    /**
     * Копия [bitmap] с прозрачностью [alpha] (от 0 до 1). Без прозрачности или при полной
     * непрозрачности возвращается сам [bitmap].
     */
    fun setBitmapAlpha(bitmap: Bitmap, alpha: Float?): Bitmap {
        if (alpha == null || alpha >= 1f) return bitmap
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { this.alpha = (alpha.coerceAtLeast(0f) * MAX_ALPHA).roundToInt() }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
