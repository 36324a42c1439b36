/*
 * Draws a solid background colour with a bold text abbreviation centred on top of it. The text,
 * colours, paint and text bounds are resolved from the context lazily, on first access, and then
 * reused by every later draw. Alpha and the colour filter are applied only to the text paint, so
 * drawColor still fills with the plain background colour.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Drawable для отображения прикрепленной папки при [AttachmentTilesCoverStyle.Colored].
 * Отображается текст-аббревиатура поверх цвета.
 */
class AttachmentAbbreviationDrawable(
    context: Context,
    private val text: SbisString,
    private val backgroundColor: SbisColor,
    textColor: SbisColor
) : Drawable() {

    private val textStr: String by lazy { text.getString(context) }
    private val backgroundColorInt: Int by lazy { backgroundColor.getColor(context) }
    private val textColorInt: Int by lazy { textColor.getColor(context) }
    private val paint: Paint by lazy {
        Paint().apply {
            color = textColorInt
            isAntiAlias = true
            typeface = TypefaceManager.getRobotoBoldFont(context)
            textSize = FontSize.X6L.getScaleOffDimen(context)
        }
    }
    /**
     * These are the tight glyph bounds of the resolved text, measured once with the bold font and
     * size set on paint above. Their centre, not the baseline, is used to place the text.
     */
    private val textBounds: Rect by lazy {
        Rect().apply {
            paint.getTextBounds(textStr, 0, textStr.length, this)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColorInt)
        // Subtracting the text centre from the drawable centre centres the glyph box. For example,
        // bounds 0..100 give 50 and text bounds 0..40 give 20, so x = 30. The text top is negative
        // relative to the baseline, so with bounds 0..100 and text -30..0, y = 50 - (-15) = 65
        // becomes the baseline.
        val offsetX = bounds.exactCenterX() - textBounds.exactCenterX()
        val offsetY = bounds.exactCenterY() - textBounds.exactCenterY()
        canvas.drawText(textStr, offsetX, offsetY, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    /**
     * This is always reported as translucent, whatever colours are used.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
