package ru.gardetra.sbis.knowledge.baselist

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.VerticalAlignment

/**
 * Stores the configuration of the base list tile.
 *
 * @param contentAlignment - [VerticalAlignment] of the tile's domain fields.
 * @param cornerRadius - corner radius of the tile.
 * @param enableShadow - flag to define whether tile shadow should be enabled.
 * @param startBackgroundColor - [ColorInt] of the start gradient color.
 * @param endBackgroundColor - [ColorInt] of the end gradient color.
 * @param isDashedIconMode - flag of the dashed icon mode of the tile.
 */
data class KnowledgeBaseTileConfig(
    val contentAlignment: VerticalAlignment,
    val cornerRadius: Float = 0f,
    val enableShadow: Boolean = false,
    @ColorInt val startBackgroundColor: Int? = null,
    @ColorInt val endBackgroundColor: Int? = null,
    val isDashedIconMode: Boolean = false
)
