package ru.gardetra.sbis.emoji.view.list

/**
 * Элемент облака эмодзи.
 */
internal sealed interface EmojiListItem
