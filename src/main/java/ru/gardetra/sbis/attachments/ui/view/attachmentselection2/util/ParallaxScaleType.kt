package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Matrix
import android.graphics.Rect
import androidx.annotation.Px
import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.roundToInt

/**
 * Scale type that crops as if the image had the expanded aspect ratio, so the crop stays fixed
 * while the item changes size.
 */
class ParallaxScaleType(
    @Px
    private val expandedWidth: Int,
    @Px
    private val expandedHeight: Int
) : ScalingUtils.AbstractScaleType() {

    /**
     * More fake [ScalingUtils.ScaleType.CENTER_CROP] but with more height at the top and bottom.
     */
    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        // This is a copy, so the caller's parentRect is not changed.
        val actualRect = Rect(parentRect)
        // Height follows the expanded aspect ratio at the current width. Example: width 200 and
        // expanded 300x400 give 267. The transform is then shifted up by half the gap to the
        // parent height, (267 − 150) / 2 = 58.5, to centre the crop.
        actualRect.bottom = (parentRect.width() * (expandedHeight.toFloat() / expandedWidth)).roundToInt()

        // Obtain values of transform matrix by deceiving of 'CENTER_CROP' over 'ThisWeirdScaleType'
        ScalingUtils.ScaleType.CENTER_CROP.getTransform(outTransform, actualRect, childWidth, childHeight, focusX, focusY)

        // ThisWeirdScaleType is higher by two parts, both top and bottom, and we need to honor it by
        // shifting up
        outTransform.postTranslate(0f, -((actualRect.height() - parentRect.height()).toFloat() / 2))
        // Result:
        /*
         └─────────────┐
         │             │ /\ inSideHeight
         │  trickTop   │ \/
         └─────────────┼── } ThisWeirdScaleType transforms to top this much
         ┌─────────────┐ /\
         │    actual   │
         │    image    │ parentHeight
         │             │ \/
         └─────────────┼
         │  trickBot   │ /\ inSideHeight
         └─────────────┘ \/
        */
    }
}
