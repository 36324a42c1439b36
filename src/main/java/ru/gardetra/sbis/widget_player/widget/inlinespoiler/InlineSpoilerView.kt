package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * View виджета спойлера.
 *
 * @see [WidgetViewEventProvider] что передёт события между ядром виджета и androidView.
 */
internal interface InlineSpoilerView : WidgetViewEventProvider<InlineSpoilerEvent> {

    /** Установить скрытие/раскрытие контента. */
    fun restoreContentHidden(isContentHidden: Boolean)
}
