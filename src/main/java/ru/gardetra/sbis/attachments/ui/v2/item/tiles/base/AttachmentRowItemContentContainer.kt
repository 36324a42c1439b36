/*
 * A ConstraintLayout whose measured height is always the size in the parent's height spec, while
 * its width stays what ConstraintLayout measured.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.base

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

internal class AttachmentRowItemContentContainer(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec's mode is ignored, so even under UNSPECIFIED the spec's size, possibly zero, is
        // used.
        setMeasuredDimension(measuredWidth, MeasureSpec.getSize(heightMeasureSpec))
    }
}
