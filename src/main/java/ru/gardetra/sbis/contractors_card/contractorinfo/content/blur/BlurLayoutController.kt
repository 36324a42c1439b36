/*
 * Paints a blurred copy of whatever part of a background view lies behind another view, as that
 * view's oval background. A draw listener on the background view invalidates the overlay, and the
 * overlay's GradientDrawable then snapshots the background into a bitmap, shifted by the two
 * views' on-screen positions, and blurs it. The public invalidate sets the offset and alpha that
 * the next draw reads.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.FloatRange
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import ru.gardetra.sbis.design.view_ext.blurview.RenderScriptBlur

class BlurLayoutController(

    private val backgroundView: BlurBackgroundView,
    private val blurLayout: View
) {

    private var blurOffset = 0

    @FloatRange(from = 0.0, to = 1.0)
    private var blurAlpha = 0f

    private val blurVisibleRect = Rect()
    private val backgroundVisibleRect = Rect()

    private val drawListener = object : BlurBackgroundView.OnDrawListener {
        override fun onDraw(canvas: Canvas) {
            invalidate()
        }
    }

    private val canvas = Canvas()
    private val radiusInterpolator = AccelerateInterpolator(0.8f)

    private val context: Context
        get() = blurLayout.context

    init {
        backgroundView.setOnDrawListener(drawListener)
        blurLayout.apply {
            // Clipping to the outline crops the square blurred bitmap to the oval.
            clipToOutline = true
            background = object : GradientDrawable() {

                init {
                    shape = OVAL
                }

                override fun draw(canvas: Canvas) {
                    super.draw(canvas)
                    // At zero alpha the snapshot and blur are skipped and only the plain oval is
                    // drawn.
                    if (blurAlpha > 0f) {
                        getBackgroundBlurDrawable().apply {
                            setBounds(0, 0, width, height)
                            draw(canvas)
                        }
                    }
                }
            }
        }
    }

    /**
     * Сделать инвалидацию разметки.
     */
    fun invalidate(blurOffset: Int = 0, @FloatRange(from = 0.0, to = 1.0) blurAlpha: Float = 1f) {
        // Both values are only stored here; they take effect when the overlay next draws.
        this.blurOffset = blurOffset
        this.blurAlpha = blurAlpha
        invalidate()
    }

    private fun getBackgroundBlurDrawable(): Drawable {
        // A fresh bitmap is made on every draw, at the overlay's measured size.
        val bitmap = Bitmap.createBitmap(blurLayout.measuredWidth, blurLayout.measuredHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        backgroundView.getGlobalVisibleRect(backgroundVisibleRect)
        blurLayout.getGlobalVisibleRect(blurVisibleRect)
        // Integer halving, for example blurOffset -31 gives abs(-15), so the sample moves 15
        // pixels down.
        val translationY = blurVisibleRect.top - backgroundVisibleRect.top.toFloat() + abs(blurOffset / 2)
        val translationX = blurVisibleRect.left - backgroundVisibleRect.left.toFloat()
        canvas.translate(-translationX, -translationY)
        // Detaching the listener keeps this off-screen draw from reaching drawListener and
        // invalidating the overlay again.
        backgroundView.setOnDrawListener(null)
        backgroundView.draw(canvas)
        backgroundView.setOnDrawListener(drawListener)
        canvas.translate(translationX, translationY)
        // The curve is alpha to the power 1.6: alpha 1 gives radius 20, and 0.5 gives about 6.6.
        val radius = radiusInterpolator.getInterpolation(blurAlpha) * 20f

        val blurredBitmap = RenderScriptBlur(context).blur(bitmap, radius)
        return BitmapDrawable(context.resources, blurredBitmap)
    }

    private fun invalidate() {
        blurLayout.invalidate()
    }

    companion object Experimental {

        @JvmStatic
        fun verify() = Unit
    }
}
