package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.attachments.decl.Attachment

/**
 * Делегат подписания вложений из панели сообщений.
 */
interface MessagePanelSignDelegate {

    /**
     * Показывать ли кнопку подписания для вложений [attachments].
     */
    fun isSignButtonVisible(attachments: List<Attachment>): Boolean
}
