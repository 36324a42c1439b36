/*
 * Scales an image to cover the whole parent rectangle, taking the target size and the top-left
 * crop point from ImageCropParams rather than from the child's own size.
 */
package ru.gardetra.sbis.widget_player.widget.image.scale

import android.graphics.Matrix
import android.graphics.Rect

import com.facebook.drawee.drawable.ScalingUtils

import kotlin.math.max

/**
 * Вариация скейла изображений с обрезкой по параметрам [ImageCropParams].
 *
 */

class ImageCropScaleType(private val params: ImageCropParams) : ScalingUtils.AbstractScaleType() {

    override fun getTransformImpl(outTransform: Matrix, parentRect: Rect, childWidth: Int, childHeight: Int,
                                  focusX: Float, focusY: Float, scaleX: Float, scaleY: Float) {
        // The larger of the two ratios fills both parent dimensions, so some of one side is cut
        // off. For example, a 200x100 parent with 100x100 params gives max(2, 1) = 2.
        val scale = max(parentRect.width() / params.width.toFloat(), parentRect.height() / params.height.toFloat())

        // The offset is scaled by the same factor, so the crop point lands on the parent's left
        // edge. For example, offsetLeft 10 at scale 2 shifts the image 20 pixels left.
        val newOffsetX = parentRect.left - (params.offsetLeft.toFloat() * scale)
        val newOffsetY = parentRect.top - (params.offsetTop.toFloat() * scale)

        outTransform.setScale(scale, scale)
        outTransform.postTranslate(newOffsetX, newOffsetY)
    }
}
