/*
 * A single shared options object for document view items. It turns off clicking, highlighting,
 * collapsing, moving and stickiness, sets zero paddings and level, and flags a custom background,
 * custom side padding and custom listeners.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.list.view.item.ItemOptions

/**
 * Настройки view item документа.
 */
internal object DocumentItemOptions : ItemOptions {

    /**
     * Both click actions share this one no-op lambda, so invoking them has no effect.
     */
    private val noClickAction: () -> Unit = {}

    override val clickAction = noClickAction

    override val longClickAction = noClickAction

    override val customBackground = true

    override val customSidePadding = true

    override val isClickable = false

    override val isCollapsible = false

    override val isHighlightable = false

    override val isMovable = false

    override val isSticky = false

    override val leftPaddingDp = 0

    override val level = 0

    override val sidePaddingDp = 0

    override val topPaddingDp = 0

    override val useCustomListeners = true
}
