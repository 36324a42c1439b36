/*
 * Places the container along one axis, either inside the screen or inside the rect returned for
 * boundsViewId, after the standard margins for that axis are subtracted. The bounds rect is taken
 * relative to the container root's location on screen, and the full screen area is used when that
 * lookup yields null. The result always uses start gravity with an explicit offset, so only the
 * computed position carries the alignment.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.container.R

/**
 * Локатор, размещающий контейнер в границах экрана (или view [boundsViewId]) со стандартными отступами от краёв.
 */
internal class ScreenLocator(
    private val alignment: LocatorAlignment,
    private val boundsViewId: Int,
    private val orientation: Orientation
) : Locator {

    override val rules = if (orientation == Orientation.HORIZONTAL) {
        LocatorRules(defaultMarginStart = true, defaultMarginEnd = true)
    } else {
        LocatorRules(defaultMarginTop = true, defaultMarginBottom = true)
    }

    override fun measurePositionData(
        containerRoot: View,
        anchorParentViewGroup: ViewGroup,
        contentRect: Rect,
        screenWidth: Int,
        screenHeight: Int
    ): LocatorCalculatedData {
        val rootLocation = IntArray(2).also(containerRoot::getLocationOnScreen)
        val bounds = anchorParentViewGroup.findBoundsView(boundsViewId)?.rectIn(rootLocation)
            ?: Rect(0, 0, screenWidth, screenHeight)
        val resources = containerRoot.resources
        val startMargin = resources.getDimensionPixelSize(
            if (orientation == Orientation.HORIZONTAL) R.dimen.container_margin_left else R.dimen.container_margin_top
        )
        val endMargin = resources.getDimensionPixelSize(
            if (orientation == Orientation.HORIZONTAL) R.dimen.container_margin_right else R.dimen.container_margin_bottom
        )
        val start = orientation.start(bounds) + startMargin
        val end = orientation.end(bounds) - endMargin
        val available = (end - start).coerceAtLeast(0)
        // Content larger than the free space is clamped to it, so END and CENTER never move the
        // container before the start margin.
        val size = orientation.size(contentRect).coerceAtMost(available)
        val position = when (alignment) {
            LocatorAlignment.START -> start
            LocatorAlignment.END -> end - size
            // For example, with bounds 0..1080 and margins of 16, start is 16, end is 1064 and
            // available is 1048. Content of 600 is then centered at 16 + (1048-600)/2 = 240.
            LocatorAlignment.CENTER -> start + (available - size) / 2
        }
        return LocatorCalculatedData(orientation.gravity(LocatorAlignment.START), position, MaxSize.Limit(available))
    }
}
