/*
 * Fades only the right edge, and only while the first child is wider than the width left inside
 * the horizontal padding; a positive fadeEdgeSize turns the horizontal fade on and sets its
 * length.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер, плавно затухающий у правого края, если содержимое в него не помещается.
 */
class FadeableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Ширина затухания. */
    var fadeEdgeSize: Int = 0
        set(value) {
            field = value
            setFadingEdgeLength(value)
            isHorizontalFadingEdgeEnabled = value > 0
        }

    override fun getLeftFadingEdgeStrength(): Float = 0f

    override fun getRightFadingEdgeStrength(): Float {
        val content = getChildAt(0) ?: return 0f
        // The fade is all or nothing: a 300 px child in a 280 px inner width gives 1, never a
        // fraction.
        return if (content.width > width - paddingLeft - paddingRight) 1f else 0f
    }
}
