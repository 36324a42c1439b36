/*
 * Shaped view whose mask is fixed to a superellipse vector; its init block runs after the
 * parent's, so it replaces any maskShape attribute.
 */
package ru.gardetra.sbis.fresco_view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat

/**
 * [ShapedDraweeView] в форме суперэллипса.
 */
class SuperEllipseDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapedDraweeView(context, attrs, defStyleAttr) {

    init {
        setShape(ContextCompat.getDrawable(context, R.drawable.fresco_view_super_ellipse_vector_mask))
    }
}
