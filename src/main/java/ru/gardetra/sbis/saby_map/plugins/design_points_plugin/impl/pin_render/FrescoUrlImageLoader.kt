/*
 * Loads a bitmap through SabyImageLoader and returns it cropped to a circle, or null when loading
 * fails.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import java.io.File
import kotlin.math.min
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.loadBitmap
import ru.gardetra.sbis.saby_image.shared.provide
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.UrlImageLoader

/**
 * Реализация загрузки битмапа при помощи Fresco.
 */
internal class FrescoUrlImageLoader : UrlImageLoader {

    /**
     * The result's side is the shorter dimension and the source is centred on it. For example,
     * 100x60 gives a 60x60 result drawn at offset (-20, 0), so the overflowing edges are cut off.
     */
    private fun Bitmap.cropCircle(): Bitmap {
        val size = min(width, height)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // SRC_IN keeps the bitmap's pixels only inside the painted circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, (size - width) / 2f, (size - height) / 2f, paint)

        return result
    }

    override suspend fun loadBitmap(url: String): Bitmap? {
        // Paths beginning with a slash become file URIs, and anything else is parsed as a URI.
        val uri = if (url.startsWith("/")) {
            Uri.fromFile(File(url))
        } else {
            Uri.parse(url)
        }
        val loader = SabyImageLoader.provide().loadBitmap(uri)
        return loader.getOrNull()?.bitmap?.cropCircle()
    }
}
