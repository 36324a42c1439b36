package ru.gardetra.sbis.emoji.api

/**
 * Видимость кнопки "Еще" в облаке эмодзи.
 */
enum class SbisEmojiCloudMoreButtonVisibility {
    /** Кнопка показывается всегда. */
    VISIBLE,
    /** Кнопка не показывается. */
    HIDDEN,
    /** Кнопка показывается, только если эмодзи больше, чем помещается в облако. */
    SHOW_WHEN_LIMIT_REACHED
}
