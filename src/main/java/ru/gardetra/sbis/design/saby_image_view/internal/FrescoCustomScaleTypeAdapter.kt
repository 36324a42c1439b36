/*
 * Wraps a SabyImageCustomScale so that Fresco can use it as a ScaleType.
 */
package ru.gardetra.sbis.design.saby_image_view.internal

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale

/**
 * Адаптер произвольного масштабирования [SabyImageCustomScale] к [ScalingUtils.ScaleType] Fresco.
 */
internal class FrescoCustomScaleTypeAdapter(
    private val adaptee: SabyImageCustomScale
) : ScalingUtils.ScaleType {

    override fun getTransform(
        outTransform: Matrix,
        parentBounds: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float
    ): Matrix {
        // The adaptee fills Fresco's matrix in place. That same matrix is then returned as the
        // transform.
        adaptee.getTransform(outTransform, parentBounds, childWidth, childHeight, focusX, focusY)
        return outTransform
    }
}
