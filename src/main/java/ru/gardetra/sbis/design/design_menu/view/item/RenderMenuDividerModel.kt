/*
 * Describes one divider row: an optional title, its alignment, and whether the line is drawn.
 * MenuDividerView compares models by data class equality to decide whether to recompute its
 * offsets.
 */
package ru.gardetra.sbis.design.design_menu.view.item

import ru.gardetra.sbis.design.design_menu.dividers.TextDividerAlignment

/** @SelfDocumented */
data class RenderMenuDividerModel(
    val text: String?,
    val titleAlignment: TextDividerAlignment,
    val lineEnabled: Boolean,
) : RenderMenuModel {

    /**
     * INITIAL has no text and no line, so a view holding it draws nothing beyond its background.
     */
    companion object {
        /** @SelfDocumented */
        val INITIAL = RenderMenuDividerModel(
            text = null,
            titleAlignment = TextDividerAlignment.RIGHT,
            lineEnabled = false
        )
    }
}
