/*
 * Feeds the switch thumb's animated progress and style holder into a ThumbNode: Compose calls
 * create once, then calls update with each new element, which copies both values onto the existing
 * node.
 */
package ru.gardetra.sbis.sbis_switch.view

import android.annotation.SuppressLint

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.platform.InspectorInfo

@SuppressLint("ModifierFactoryReturnType")
internal data class ThumbElement(
    val checkedProgress: Float,
    val styleHolder: SwitchStyleHolder
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode = ThumbNode(
        checkedProgress = checkedProgress,
        styleHolder = styleHolder
    )

    override fun update(node: ThumbNode) {
        // A style change requires re-measuring, since the thumb size may differ; a change in
        // progress alone only re-places the thumb.
        val shouldLayout = node.checkedProgress != checkedProgress
        val shouldMeasure = node.styleHolder != styleHolder
        node.checkedProgress = checkedProgress
        node.styleHolder = styleHolder
        if (shouldMeasure) {
            node.invalidateMeasurement()
        } else if (shouldLayout) {
            node.invalidatePlacement()
        }
    }

    /**
     * Names the modifier for inspection tools.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "switchThumb"
    }
}
