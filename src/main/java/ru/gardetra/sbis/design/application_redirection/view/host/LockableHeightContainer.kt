/*
 * A FrameLayout that measures its content normally and then measures again with an exact height
 * when the result is too small. If the height dropped below the last non-zero measured height, it
 * is held at that height. Otherwise it is raised to at least half of the height spec's size.
 */
package ru.gardetra.sbis.design.application_redirection.view.host

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec

/**
 * Container that does not shrink below its previously measured height
 * and takes at least half of the available height.
 */
@SuppressLint("ViewConstructor")
internal class LockableHeightContainer(context: Context) : FrameLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an UNSPECIFIED spec the size may be 0, and then the half-height floor is 0.
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Read before super.onMeasure overwrites it; on the first pass it is 0.
        val lastMeasuredHeight = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: last height 800, content now measures 500, so the view is measured again at
        // exactly 800.
        if (measuredHeight < lastMeasuredHeight && lastMeasuredHeight != 0) {
            super.onMeasure(
                widthMeasureSpec,
                makeExactlySpec(lastMeasuredHeight)
            )
        } else if (measuredHeight < heightSpecSize / 2) {
            super.onMeasure(
                widthMeasureSpec,
                makeExactlySpec(heightSpecSize / 2)
            )
        }
    }
}
