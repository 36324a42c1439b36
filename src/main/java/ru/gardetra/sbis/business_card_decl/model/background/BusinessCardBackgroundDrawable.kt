/*
 * Builds the Drawable for a business card background. The public suspend method tries the image
 * URL first. Failing that, it turns the style into a gradient or color drawable and lays a
 * downloaded texture over it. Network loads run on the IO dispatcher and turn failures into null,
 * so a failed source is skipped rather than failing the whole call.
 */
package ru.gardetra.sbis.business_card_decl.model.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Shader
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.sabysvg.SVG

/**
 * Создающая Drawable для фона визитки.
 */
object BusinessCardBackgroundDrawable {

    /**
     * A null style, or a missing sub-object for the style's type, gives null. Unparseable color
     * codes become transparent, which keeps one color per stop.
     */
    private fun createDrawableFromStyle(style: BusinessCardBackgroundStyle?): Drawable? {
        if (style == null) return null
        return when (style.type) {
            BusinessCardBackgroundType.LINEAR_GRADIENT -> {
                val linearGradient = style.linearGradient ?: return null
                val colors = linearGradient.colorStops.map { ColorParser.parseHex(it.color.code, false) ?: Color.TRANSPARENT }.toIntArray()

                // Turns the stored angle into a bucket value. For 90 it is (360-90+135)%360 = 45,
                // giving LEFT_RIGHT. For 0 it is 135, giving BL_TR.
                val angle = ((360.0 - linearGradient.angle + 90 + 45) % 360)

                // The buckets are whole-number ranges, so a fractional value between them, such as
                // 45.5, or any value outside 0..360 falls through to LEFT_RIGHT.
                val orientation = when (angle) {
                    in 0.0..45.0 -> GradientDrawable.Orientation.LEFT_RIGHT
                    in 46.0..90.0 -> GradientDrawable.Orientation.BOTTOM_TOP
                    in 91.0..135.0 -> GradientDrawable.Orientation.BL_TR
                    in 136.0..180.0 -> GradientDrawable.Orientation.BR_TL
                    in 181.0..225.0 -> GradientDrawable.Orientation.TR_BL
                    in 226.0..270.0 -> GradientDrawable.Orientation.RIGHT_LEFT
                    in 271.0..315.0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    in 316.0..360.0 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }

                GradientDrawable(orientation, colors)
            }
            BusinessCardBackgroundType.RADIAL_GRADIENT -> {
                val radialGradient = style.radialGradient ?: return null
                val colors = radialGradient.colorStops.map { ColorParser.parseHex(it.color.code, false) ?: Color.TRANSPARENT }.toIntArray()

                GradientDrawable().apply {
                    gradientType = GradientDrawable.RADIAL_GRADIENT
                    gradientRadius = 1000f * 0.6f
                    setColors(colors)
                }
            }
            BusinessCardBackgroundType.COLOR -> {
                val code = style.color?.code ?: return null
                ColorDrawable(ColorParser.parseHex(code, false) ?: Color.TRANSPARENT)
            }
        }
    }

    private fun String.isSvg(): Boolean{
        return endsWith(".svg", true)
    }

    /**
     * Runs on the IO dispatcher, and use closes the stream. A body that cannot be decoded, or any
     * exception, yields null.
     */
    private suspend fun loadSbisDrawableFromUrl(url: String): SbisDrawable.Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val src = URL(url).openStream().use {
                    BitmapFactory.decodeStream(it)?.let { bitmap ->
                        SbisDrawable.Bitmap(bitmap)
                    }
                }
                return@withContext src
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    private suspend fun loadSvgDrawable(context: Context, svgAsStringUrl: String): Drawable? {
        return withContext(Dispatchers.IO) {
            try {
                val src = URL(svgAsStringUrl).openStream().use { inputStream ->
                    val svgDrawable = SVG.getFromInputStream(inputStream)

                    // The bitmap size and the canvas scale use this same factor so the drawing
                    // fills the bitmap. A zero-sized document makes createBitmap throw, which is
                    // caught below and yields null.
                    val densityScale = context.resources.dpF(1)
                    val bitmap = Bitmap.createBitmap(
                        (svgDrawable.documentWidth * densityScale).toInt(),
                        (svgDrawable.documentHeight * densityScale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    canvas.scale(densityScale, densityScale)
                    svgDrawable.renderToCanvas(canvas)

                    // Repeat tiling on both axes makes the rendered SVG fill the background as a
                    // pattern instead of being stretched.
                    return@use BitmapDrawable(context.resources, bitmap).apply {
                        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    }
                }

                return@withContext src
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    }

    /**
     * When either input is null, returns whichever one is non-null. Otherwise it stacks the
     * overlay above the background.
     */
    private fun overlayDrawable(bgDrawable: Drawable?, overlayDrawable: Drawable?): Drawable? {
        if (bgDrawable == null || overlayDrawable == null) {
            return bgDrawable ?: overlayDrawable
        }
        return LayerDrawable(arrayOf(bgDrawable, overlayDrawable))
    }

    /**
     * A loaded image wins outright and ignores the style and texture. Otherwise the style is used,
     * with the texture over it when present.
     */
    suspend fun createDrawableForBackground(context: Context, imageUrl: String?, style: BusinessCardBackgroundStyle?, textureUrl: String?): Drawable? {
        if(!imageUrl.isNullOrEmpty()) {
            loadSbisDrawableFromUrl(imageUrl)?.getOrNull(context)?.let {
                return it
            }
        }

        val bgDrawable = createDrawableFromStyle(style)

        if(textureUrl.isNullOrEmpty()){
            return bgDrawable
        }

        // The texture kind is chosen by a case-insensitive .svg suffix: "a.SVG" is rendered as a
        // tiled vector, and "a.png" is decoded as a bitmap.
        val textureDrawable =  if (!textureUrl.isSvg()) {
            loadSbisDrawableFromUrl(textureUrl)?.getOrNull(context)
        } else loadSvgDrawable(context, textureUrl)

        // A texture that fails to load leaves the style drawable alone. With no style drawable,
        // the texture is returned by itself.
        return if(textureDrawable != null) {
            overlayDrawable(bgDrawable, textureDrawable)
        } else bgDrawable
    }

}
