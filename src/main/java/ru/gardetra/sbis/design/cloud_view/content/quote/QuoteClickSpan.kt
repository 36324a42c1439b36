package ru.gardetra.sbis.design.cloud_view.content.quote

import android.text.style.ClickableSpan
import android.view.View
import java.util.UUID

/**
 * Кликабельный спан цитаты: сообщает слушателю uuid процитированного сообщения.
 *
 * @param messageUuid uuid процитированного сообщения
 * @param enclosingMessageUuid uuid сообщения, в котором отображается цитата
 * @param listener слушатель нажатий на цитату
 */
class QuoteClickSpan(
    val messageUuid: UUID,
    val enclosingMessageUuid: UUID,
    private val listener: QuoteClickListener?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener?.onQuoteClicked(messageUuid)
    }
}
