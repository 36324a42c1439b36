package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.attachments.decl.Attachment
import ru.gardetra.sbis.message_panel.contract.MessagePanelSignDelegate

/**
 * Обновлению видимости кнопки подписания
 *
 * @property delegate делегат панели сообщений
 *
 * @see (List<Attachment>) -> Boolean
 * @see MessagePanelSignDelegate
 */
internal class SignButtonVisibility(
    private val delegate: MessagePanelSignDelegate
) : (List<Attachment>) -> Boolean {

    /**
     * Получить вычисление видимости кнопки подпписания
     * @param attachments список переданных вложений
     * @return Boolean видимость
     */
    override fun invoke(attachments: List<Attachment>): Boolean {
        // The delegate alone decides; the attachment list is handed over as received.
        return delegate.isSignButtonVisible(attachments)
    }
}
