package ru.gardetra.sbis.design.container.locator.calculator

import android.graphics.Rect
import ru.gardetra.sbis.design.container.locator.LocatorAlignment
import ru.gardetra.sbis.design.container.locator.Orientation

/**
 * Расчёт положения контейнера относительно якоря по одной оси.
 *
 * @property srcAnchorData исходные параметры размещения у якоря.
 */
internal class AnchorPositionCalculator(
    val srcAnchorData: AnchorData,
    private val orientation: Orientation
) {

    /**
     * Параметры размещения у якоря.
     *
     * @property alignment сторона якоря, к которой прижимается контейнер.
     * @property innerPosition контейнер выравнивается по краю якоря изнутри (true) или ставится рядом с якорем снаружи (false).
     * @property force не менять сторону, даже если контейнер не помещается.
     */
    class AnchorData(
        var alignment: LocatorAlignment,
        var innerPosition: Boolean,
        var force: Boolean
    )

    /**
     * Результат расчёта.
     *
     * @property start начало контейнера по оси.
     * @property available место, доступное контейнеру по оси.
     */
    class Placement(val start: Int, val available: Int)

    private var alignmentPriority: List<LocatorAlignment>? = null
    private var onCantPlaceListener: (() -> Unit)? = null

    /** Задать порядок, в котором перебираются выравнивания; заменяет выравнивание из [srcAnchorData]. */
    fun setAlignmentPriority(priority: List<LocatorAlignment>) {
        alignmentPriority = priority
    }

    /** Слушатель случая, когда контейнер не помещается ни при одном выравнивании. */
    fun setOnCantPlaceListener(listener: () -> Unit) {
        onCantPlaceListener = listener
    }

    /**
     * Рассчитать положение контейнера размером [size] у якоря [anchorRect] в границах [bounds] с отступом [offset].
     */
    fun calculate(anchorRect: Rect, bounds: Rect, size: Int, offset: Int): Placement {
        val alignment = srcAnchorData.alignment
        val candidates = alignmentPriority
            ?: if (srcAnchorData.force) listOf(alignment) else listOf(alignment, alignment.invert()).distinct()
        for (candidate in candidates) {
            val placement = place(candidate, anchorRect, bounds, size, offset)
            if (placement.start >= orientation.start(bounds) && placement.start + size <= orientation.end(bounds)) {
                return placement
            }
        }
        onCantPlaceListener?.invoke()
        val placement = place(candidates.first(), anchorRect, bounds, size, offset)
        val boundsStart = orientation.start(bounds)
        val start = placement.start.coerceIn(boundsStart, maxOf(boundsStart, orientation.end(bounds) - size))
        return Placement(start, placement.available)
    }

    private fun place(alignment: LocatorAlignment, anchorRect: Rect, bounds: Rect, size: Int, offset: Int): Placement {
        val anchorStart = orientation.start(anchorRect)
        val anchorEnd = orientation.end(anchorRect)
        val boundsStart = orientation.start(bounds)
        val boundsEnd = orientation.end(bounds)
        val inner = srcAnchorData.innerPosition
        return when (alignment) {
            LocatorAlignment.START -> if (inner) {
                Placement(anchorStart + offset, boundsEnd - anchorStart - offset)
            } else {
                Placement(anchorStart - offset - size, anchorStart - offset - boundsStart)
            }
            LocatorAlignment.END -> if (inner) {
                Placement(anchorEnd - offset - size, anchorEnd - offset - boundsStart)
            } else {
                Placement(anchorEnd + offset, boundsEnd - anchorEnd - offset)
            }
            LocatorAlignment.CENTER -> Placement((anchorStart + anchorEnd - size) / 2, boundsEnd - boundsStart)
        }
    }
}
