/*
 * Places the container along one axis next to an anchor view, working in the coordinates of the
 * container root. The bounds come from the view with boundsViewId, or from the whole screen. With
 * no anchor the content is centred in the bounds; otherwise AnchorPositionCalculator picks the
 * start and the space left. The maximum size is always limited to the bounds.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Локатор, размещающий контейнер у якоря, который находит [anchorWatcher].
 * Без якоря контейнер размещается по центру границ.
 *
 * @param boundsViewId view, в границах которого размещается контейнер; по умолчанию - весь экран.
 */
internal class AnchorLocator(
    alignment: LocatorAlignment,
    private val boundsViewId: Int,
    force: Boolean,
    innerPosition: Boolean,
    var offset: SbisDimen,
    var anchorWatcher: AnchorWatcher?,
    private val orientation: Orientation = Orientation.HORIZONTAL
) : Locator {

    val positionCalculator = AnchorPositionCalculator(
        AnchorPositionCalculator.AnchorData(alignment, innerPosition, force),
        orientation
    )

    /** Сторона якоря, к которой прижимается контейнер. */
    var alignment: LocatorAlignment
        get() = positionCalculator.srcAnchorData.alignment
        set(value) {
            // The alignment is stored only in the calculator's anchor data, so a change takes
            // effect on the next measure.
            positionCalculator.srcAnchorData.alignment = value
        }

    override val rules = LocatorRules()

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
        val size = orientation.size(contentRect)
        val anchor = anchorWatcher?.getAnchorView(anchorParentViewGroup)
        val boundsSize = orientation.size(bounds)
        if (anchor == null) {
            // Example: bounds from 0 to 1080 and content of 400 give start 340; content wider than
            // the bounds starts at the bounds' start.
            val start = orientation.start(bounds) + (boundsSize - size).coerceAtLeast(0) / 2
            return LocatorCalculatedData(orientation.gravity(LocatorAlignment.START), start, MaxSize.Limit(boundsSize))
        }
        val placement = positionCalculator.calculate(
            anchor.rectIn(rootLocation),
            bounds,
            size,
            offset.getDimenPx(containerRoot.context)
        )
        // The space reported by the calculator is clamped to the range from 0 to the bounds size,
        // so a negative value becomes 0.
        return LocatorCalculatedData(
            orientation.gravity(LocatorAlignment.START),
            placement.start,
            MaxSize.Limit(placement.available.coerceIn(0, boundsSize))
        )
    }
}

/**
 * View с идентификатором [id] в иерархии или null для [View.NO_ID].
 */
internal fun ViewGroup.findBoundsView(id: Int): View? =
    if (id == View.NO_ID || id == 0) null else findViewById(id) ?: rootView.findViewById(id)

/**
 * Границы view в координатах view, расположенного на экране в точке [rootLocation].
 */
internal fun View.rectIn(rootLocation: IntArray): Rect {
    // Example: a view at 300,500 on screen with rootLocation 0,80 and a size of 100 by 40 gives
    // Rect(300, 420, 400, 460).
    val location = IntArray(2).also(::getLocationOnScreen)
    val left = location[0] - rootLocation[0]
    val top = location[1] - rootLocation[1]
    return Rect(left, top, left + width, top + height)
}
