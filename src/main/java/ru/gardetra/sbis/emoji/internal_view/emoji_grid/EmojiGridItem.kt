package ru.gardetra.sbis.emoji.internal_view.emoji_grid

/**
 * Элемент сетки эмодзи пикера.
 */
internal sealed interface EmojiGridItem
