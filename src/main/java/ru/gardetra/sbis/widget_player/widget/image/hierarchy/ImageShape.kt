/*
 * Closed set of image outlines: a rectangle carrying its border radius, or a single parameterless
 * ellipse object.
 */
package ru.gardetra.sbis.widget_player.widget.image.hierarchy

import ru.gardetra.sbis.widget_player.layout.options.BorderRadius

internal sealed interface ImageShape {

    /** @SelfDocumented */
    data class Rect(
        /** @SelfDocumented  */
        val borderRadius: BorderRadius
    ) : ImageShape

    /** @SelfDocumented  */
    data object Ellipse : ImageShape
}
