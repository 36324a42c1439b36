/*
 * Stateless options for a non-interactive item at level 0 with zero padding that uses custom
 * listeners, background and side padding.
 */
package ru.gardetra.sbis.document.impl.card.items

import ru.gardetra.sbis.list.view.item.ItemOptions

internal object DocumentItemOptions : ItemOptions {
    override val isClickable = false
    override val isMovable = false
    override val isHighlightable = false
    override val level = 0
    override val isCollapsible = false
    override val isSticky = false
    /**
     * Shared no-op used for both click and long click; it must stay above them, because object
     * properties initialize in textual order.
     */
    private val NO_CLICK_ACTION = {}
    override val clickAction = NO_CLICK_ACTION
    override val longClickAction = NO_CLICK_ACTION
    override val useCustomListeners = true
    override val customBackground = true
    override val leftPaddingDp = 0
    override val sidePaddingDp = 0
    override val topPaddingDp = 0
    override val customSidePadding = true
}
