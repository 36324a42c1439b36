package ru.gardetra.sbis.message_panel.view

import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Видимость контейнера сообщений
 *
 * @property view отображение контейнера сообщений
 * @property delegate делегат привязки в общем контейнере
 *
 * @see (Boolean) -> Unit
 * @see SbisTextView
 * @see MessagePanelBindingDelegate
 */
internal class MessageContainerVisibility(
    private val view: SbisTextView,
    private val delegate: MessagePanelBindingDelegate
) : (Boolean) -> Unit {

    /**
     * Получить видимость
     * @param isVisible признак видимости
     */
    override fun invoke(isVisible: Boolean) {
        // Margins are reapplied on every call, after the visibility is set, whether or not it
        // changed.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
        delegate.messagePanelHelper.setMessageContainerMargins(
            view,
            delegate.messageContainer
        )
    }
}
