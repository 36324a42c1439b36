/*
 * Applies a crop-to-fill image transform around a focus point that is fixed when the object is
 * created, for use as a custom image scale.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.graphics.Matrix
import android.graphics.Rect

import ru.gardetra.sbis.attachments.ui.view.scale.centerCropTransform
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale

internal class AttachmentFocusCropScale(
    private val focusX: Float,
    private val focusY: Float
) : SabyImageCustomScale {
    override fun getTransform(
        outMatrix: Matrix,
        parentBounds: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float
    ) {
        // Uses the focus given to the constructor and ignores the focus values passed in by the
        // caller.
        centerCropTransform(outMatrix, parentBounds, childWidth, childHeight, this.focusX, this.focusY)
    }
}
