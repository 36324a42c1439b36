/*
 * Lays out the thumb as a fixed square and slides it horizontally by checkedProgress;
 * auto-invalidation is off, so relayout happens only when ThumbElement.update requests it.
 */
package ru.gardetra.sbis.sbis_switch.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class ThumbNode(
    var checkedProgress: Float,
    var styleHolder: SwitchStyleHolder
) : Modifier.Node(), LayoutModifierNode {
    override val shouldAutoInvalidate: Boolean = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val size: Int = styleHolder.thumbSize.roundToPx()
        // The thumb child is forced to the square size regardless of the incoming constraints.
        val thumbPlaceable = measurable.measure(Constraints.fixed(width = size, height = size))
        val thumbStartOffset: Float = styleHolder.thumbHorizontalPadding.toPx()
        val thumbTravelDistance: Float = styleHolder.thumbTravelDistance.toPx()
        return layout(width = size, height = size) {
            // With the default sizes the start offset is 4dp and the travel is 16dp, so progress
            // 0.5 places the thumb at 12dp; toInt truncates the offset.
            val offset = thumbStartOffset + thumbTravelDistance * checkedProgress
            thumbPlaceable.placeRelative(
                x = offset.toInt(),
                y = 0
            )
        }
    }
}
