/*
 * Places the container just above the on-screen keyboard. It pins the container to the bottom
 * edge, lifts it by the keyboard height plus the bottom margin, and limits its height to the space
 * left between the keyboard and the top margin. keyboardHeight starts at zero and must be set
 * before measuring.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.container.R

/**
 * Локатор, размещающий контейнер над клавиатурой высотой [keyboardHeight].
 */
internal class KeyboardLocator : Locator {

    /** Высота клавиатуры, px. */
    var keyboardHeight: Int = 0

    override val rules = LocatorRules(defaultMarginTop = true, defaultMarginBottom = true)

    override fun measurePositionData(
        containerRoot: View,
        anchorParentViewGroup: ViewGroup,
        contentRect: Rect,
        screenWidth: Int,
        screenHeight: Int
    ): LocatorCalculatedData {
        val resources = containerRoot.resources
        val topMargin = resources.getDimensionPixelSize(R.dimen.container_margin_top)
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.container_margin_bottom)
        // For example, with a screen of 2000, a keyboard of 800 and margins of 16 each, the limit
        // is 2000-800-16-16 = 1168 and the offset from the bottom is 816. A keyboard taller than
        // the screen clamps the limit to 0.
        val available = (screenHeight - keyboardHeight - topMargin - bottomMargin).coerceAtLeast(0)
        return LocatorCalculatedData(Gravity.BOTTOM, keyboardHeight + bottomMargin, MaxSize.Limit(available))
    }
}
