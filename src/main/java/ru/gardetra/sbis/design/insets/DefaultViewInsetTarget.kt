/*
 * Names the view side that receives an inset and whether the inset is applied as margin or
 * padding.
 */
package ru.gardetra.sbis.design.insets

import ru.gardetra.sbis.design.theme.Position

public sealed interface DefaultViewInsetTarget {

    public val position: Position

    public data class Margin(
        override val position: Position
    ) : DefaultViewInsetTarget

    public data class Padding(
        override val position: Position
    ) : DefaultViewInsetTarget
}
