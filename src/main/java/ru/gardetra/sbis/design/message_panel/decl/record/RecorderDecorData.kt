package ru.gardetra.sbis.design.message_panel.decl.record

import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView

/**
 * Класс задает параметры декорации записи получателей.
 *
 * @property recipientsData данные получателей.
 * @property quoteData данные для цитирования.
 */
data class RecorderDecorData(
    val recipientsData: RecipientsView.RecipientsViewData? = null,
    val quoteData: MessagePanelQuote? = null
)
