/*
 * Wraps NestedScrollView so a measure pass that yields zero height reports the last nonzero height
 * instead, while keeping the freshly measured width.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Обертка для [NestedScrollView], которая при нулевой измеренной высоте
 * использует последнюю ненулевую высоту
 */
@ExcludeFromCoverageGenerated
internal class SafeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Updated only by a nonzero measure, so a zero height on the very first pass stays 0.
     */
    private var lastMeasuredHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The super call must run first, because it sets the measured size this check reads.
        if (this.measuredHeight == 0) {
            setMeasuredDimension(this.measuredWidth, lastMeasuredHeight)
        } else {
            lastMeasuredHeight = this.measuredHeight
        }
    }
}
