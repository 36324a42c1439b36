package ru.gardetra.sbis.widget_player.widget.inlinespoiler

/**
 * События спойлера.
 *
 */
sealed interface InlineSpoilerEvent {

    /** Событие изменения видимости контента. */
    data class ContentVisibilityChanged(val isContentHidden: Boolean) : InlineSpoilerEvent
}
