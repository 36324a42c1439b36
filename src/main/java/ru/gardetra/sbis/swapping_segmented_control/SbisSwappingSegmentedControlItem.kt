package ru.gardetra.sbis.swapping_segmented_control

import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlIcon
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlTitle

/**
 * Modal data model of sbis swapping segmented control element
 *
 * @property title see [SbisSegmentedControlTitle].
 * @property icon see [SbisSegmentedControlIcon].
 *
 * @constructor Creates published modal data model of sbis swapping segmented control element.
 */
data class SbisSwappingSegmentedControlItem(
    val title: SbisSegmentedControlTitle,
    val icon: SbisSegmentedControlIcon
) {
    /**
     * Both are computed once per item, so later changes to a mutable title text are not reflected.
     * As body properties they are left out of equals, hashCode and toString.
     */
    internal val titleText = title.text.toString()
    internal val iconText = icon.icon.symbol
}
