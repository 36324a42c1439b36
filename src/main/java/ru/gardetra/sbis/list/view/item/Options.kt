package ru.gardetra.sbis.list.view.item

/**
 * Стандартная реализация [ItemOptions].
 */
open class Options @JvmOverloads constructor(
    override val clickAction: (() -> Unit)? = null,
    override val longClickAction: (() -> Unit)? = null,
    override val level: Int = 0,
    override val isMovable: Boolean = false,
    override val isCollapsible: Boolean = false,
    override val useCustomListeners: Boolean = false,
    override val customBackground: Boolean = false,
    override val customSidePadding: Boolean = false,
    override var isSticky: Boolean = false,
    override val isClickable: Boolean = clickAction != null,
    override val isHighlightable: Boolean = isClickable,
    override val leftPaddingDp: Int = 0,
    override val sidePaddingDp: Int = 0,
    override val topPaddingDp: Int = 0
) : ItemOptions {

    companion object {

        /** Пустое действие по клику. */
        @JvmField
        val noClickAction: () -> Unit = {}
    }
}
