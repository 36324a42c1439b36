/*
 * Container for one background item that clips its content to its outline and sizes its height
 * from the width constraint.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class BackgroundSelectionItemContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both dimensions means an EXACTLY width yields an equal
        // height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
