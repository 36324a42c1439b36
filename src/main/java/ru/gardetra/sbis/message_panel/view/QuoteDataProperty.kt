package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.decl.quote.QuoteView

/**
 * Свойство данных цитаты
 *
 * @property view отображение цитаты
 *
 * @see QuoteView
 */
internal class QuoteDataProperty(
    private val view: QuoteView
) {

    /**
     * Свойство данных цитаты
     */
    var data: MessagePanelQuote?
        get() = view.data
        set(data) {
            // No backing field: reads and writes go straight to the view, which holds the only
            // copy.
            view.data = data
        }
}
