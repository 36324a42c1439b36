/*
 * Bundles the shape, optional border appearance and optional box shadow that ImageDraweeHierarchy
 * passes to ImageWrappingUtils when rounding layer drawables.
 */
package ru.gardetra.sbis.widget_player.widget.image.hierarchy

import ru.gardetra.sbis.widget_player.layout.options.BorderAppearance
import ru.gardetra.sbis.widget_player.layout.options.BoxShadow

internal data class ImageRoundingParams(
    /** @SelfDocumented */
    val shape: ImageShape,
    /** @SelfDocumented */
    val borderAppearance: BorderAppearance? = null,
    /** @SelfDocumented */
    val boxShadow: BoxShadow? = null
)
