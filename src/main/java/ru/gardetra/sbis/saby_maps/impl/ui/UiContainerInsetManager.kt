package ru.gardetra.sbis.saby_maps.impl.ui

/**
 * Interface to manage the map visible insets.
 */
interface UiContainerInsetManager {

    /**
     * Recalculates map visible insets.
     */
    fun invalidateVisibleInsets()

    /**
     * Updates the visible insets.
     *
     * @param left Visible inset on the left.
     * @param top Visible inset on the top.
     * @param right Visible inset on the right.
     * @param bottom Visible inset on the bottom.
     * @param uiOnly True if it's an internal UI update.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
        uiOnly: Boolean = false,
    )
}
