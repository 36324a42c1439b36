package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Кликабельный спан для сервисных сообщений чата.
 * Поддерживает установку обработчика клика внутри спана.
 *
 * @param withColor - требуется ли установка стиля текста ссылки
 *
 * @property callback обработчик нажатий внутри спана
 */
class ChatServiceMessageClickableSpan(private val withColor: Boolean) : ClickableSpan() {
    var callback: ChatSpanCallback? = null

    override fun onClick(widget: View) {
        callback?.onClick()
    }

    /**
     * Удаляет коллбек из обработчика клика для этого спана
     */
    fun removeCallback(callback: ChatSpanCallback) {
        // Clears only a matching callback, so an older owner cannot remove one set later.
        if (this.callback == callback) {
            this.callback = null
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // без withColor стиль текста не меняем
        if (withColor) {
            super.updateDrawState(ds)
            // Keeps the link colour set by super but drops the underline it adds.
            ds.isUnderlineText = false
        }
    }
}
