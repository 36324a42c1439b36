package ru.gardetra.sbis.emoji.view.list

/**
 * Кнопка "Еще" в конце облака.
 */
internal data object MoreButton : EmojiListItem
