package ru.gardetra.sbis.widget_player.widget.emoji

/**
 * Descriptor of a emoji that can be rendered on player canvas.
 *
 * @property char Unicode char that will be drawn.
 * @property size Size of char (in pixels).
 * @property padding Padding in pixels that will be added
 * to the appropriate side of char.
 */
internal data class Emoji(
    val char: String,
    val size: Float,
    val padding: Int = 0
) {
    /**
     * The box is square and padding is added on both sides. For example, size 24.5 and padding 4
     * give 24 + 8 = 32 px each way, because toInt truncates.
     */
    val width = size.toInt() + 2 * padding
    val height = width
}
