/*
 * Shared list options for the subdocs rows. They turn off stickiness, clicks, moving, collapsing
 * and highlighting, switch on custom listeners, background and side padding, and set the level and
 * paddings to zero.
 */
package ru.gardetra.sbis.subdocs.impl.item

import ru.gardetra.sbis.list.view.item.ItemOptions

internal object SubdocsItemOptions : ItemOptions {

    override val useCustomListeners: Boolean = true

    override val isSticky: Boolean = false

    override val isClickable: Boolean = false

    override val isMovable: Boolean = false

    override val isCollapsible: Boolean = false

    override val isHighlightable: Boolean = false

    /**
     * A getter rather than an initializer, because NO_CLICK_ACTION is declared below and would
     * still be null during object initialization.
     */
    override val clickAction: () -> Unit
        get() = NO_CLICK_ACTION

    override val longClickAction: () -> Unit
        get() = NO_CLICK_ACTION

    override val customBackground: Boolean = true

    override val customSidePadding: Boolean = true

    override val level: Int = 0

    override val leftPaddingDp: Int = 0

    override val sidePaddingDp: Int = 0

    override val topPaddingDp: Int = 0

    /**
     * One shared empty lambda serves as both the click and the long-click action.
     */
    private val NO_CLICK_ACTION: () -> Unit = {}
}
