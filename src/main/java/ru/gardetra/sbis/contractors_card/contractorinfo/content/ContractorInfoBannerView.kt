/*
 * Fresco image view that loads the contractor banner and paints a vertical gradient, fading from
 * transparent to a colour, over it. Nothing is painted until Fresco reports an intermediate or
 * final image. updateGradientHeight stores one 0..1 fraction that sets both the gradient's height,
 * between two dimension resources, and its bottom edge within the view. After drawing, onDraw
 * hands the canvas to the listener set through BlurBackgroundView. The app bar reads
 * gradientHeight to size its overlay to match.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet

import androidx.annotation.ColorInt

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.content.blur.BlurBackgroundView

/**
 * Анимированный [com.facebook.drawee.view.SimpleDraweeView] с баннером контрагентов
 */
internal class ContractorInfoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle), BlurBackgroundView {

    /**
     * Fraction last passed to updateGradientHeight; both the gradient's height and its bottom
     * position derive from it.
     */
    private var offset = 0f
    /**
     * Возвращает текущую высоту градиента
     */
    var gradientHeight = 0
        /**
         * Changed only by updateGradientHeight.
         */
        private set
    private val minGradientHeight =
        resources.getDimensionPixelSize(R.dimen.contractorscard_contractors_info_appbar_gradient_min_height)
    private val maxGradientHeight =
        resources.getDimensionPixelSize(R.dimen.contractorscard_contractors_info_appbar_gradient_max_height)
    /**
     * Starts transparent to black; setBannerUrl can replace the end colour.
     */
    private val gradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.TRANSPARENT, Color.BLACK)
    )
        .apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    /**
     * Stays false until an image arrives, so no gradient is painted over an empty view.
     */
    private var gradientInstalled = false
    /**
     * Linear interpolation with no clamping: offset 0.5 between 40 and 120 gives 40 + 40 = 80.
     */
    private fun getOffsetHeight(start: Int, end: Int): Int {
        return start + (offset * (end - start)).roundToInt()
    }

    private fun installGradient() {
        gradientInstalled = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // gradientHeight is 0 until the first updateGradientHeight call.
        if (gradientInstalled && gradientHeight > 0) {
            // With view height 400 and offset 0.5, bottom is 200, so the gradient spans from 200
            // minus gradientHeight to 200.
            val bottom = getOffsetHeight(0, height)
            gradient.setBounds(0, bottom - gradientHeight, width, bottom)
            gradient.draw(canvas)
        }
        // Called on every draw, whether or not a gradient was painted, after the image and
        // gradient.
        onDrawListener?.onDraw(canvas)
    }

    /**
     * Устанавливает URL баннера
     *
     * @param url        ссылка на изображение
     * @param gradientColor цвет градиента
     */
    fun setBannerUrl(url: String, @ColorInt gradientColor: Int?) {
        // A null colour keeps the colours already set.
        gradientColor?.let {
            gradient.colors = intArrayOf(
                Color.TRANSPARENT,
                it
            )
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)
            .build()
        // The old controller is passed in for reuse, and the last image stays shown if the new
        // request fails.
        controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setRetainImageOnFailure(true)
            .setOldController(controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // Both callbacks call installGradient, so the gradient appears with the first
                    // progressive scan and is invalidated again when the final image lands.
                    installGradient()
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    installGradient()
                }
            })
            .build()
    }

    /**
     * Set through setOnDrawListener; passing null stops the per-draw callback.
     */
    private var onDrawListener: BlurBackgroundView.OnDrawListener? = null

    override fun setOnDrawListener(listener: BlurBackgroundView.OnDrawListener?) {
        onDrawListener = listener
    }

    /**
     * The parameter shadows the field; the app bar passes its expand fraction here.
     */
    fun updateGradientHeight(offset: Float) {
        this.offset = offset
        val newHeight = getOffsetHeight(minGradientHeight, maxGradientHeight)
        // Redraws only when the rounded height actually changes.
        if (newHeight != gradientHeight) {
            gradientHeight = newHeight
            invalidate()
        }
    }

    companion object Experimental {
        @JvmStatic
        fun verify() {
        }
    }
}
