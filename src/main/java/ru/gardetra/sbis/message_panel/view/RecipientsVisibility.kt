package ru.gardetra.sbis.message_panel.view

import android.view.View
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView

/**
 * Обновление видимости получателей
 *
 * @property view общее отображение получателей
 *
 * @see (Boolean) -> Unit
 * @see RecipientsView
 */
internal class RecipientsVisibility(
    private val view: RecipientsView
) : (Boolean) -> Unit {

    /**
     * Обновление видимости получателей
     * @param isVisible признак видимости
     */
    override fun invoke(isVisible: Boolean) {
        with(view) {
            // GONE rather than INVISIBLE, so hidden recipients free their layout space.
            visibility =  if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
