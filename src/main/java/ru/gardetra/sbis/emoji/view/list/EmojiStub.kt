package ru.gardetra.sbis.emoji.view.list

/**
 * Заглушка на месте ещё не загруженного эмодзи.
 */
internal data object EmojiStub : EmojiListItem
