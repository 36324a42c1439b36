package ru.gardetra.sbis.message_panel.view

import android.view.View
import ru.gardetra.sbis.design.message_panel.decl.quote.QuoteView

/**
 * Обновление видимости цитаты
 *
 * @property view отображение цитаты
 *
 * @see (Boolean) -> Unit
 * @see QuoteView
 */
internal class QuoteVisibility(
    private val view: QuoteView
) : (Boolean) -> Unit {

    /**
     * Обновление видимости цитаты
     * @param isVisible признак видимости
     */
    override fun invoke(isVisible: Boolean) {
        with(view) {
            // GONE rather than INVISIBLE, so a hidden quote frees its layout space.
            visibility =  if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
