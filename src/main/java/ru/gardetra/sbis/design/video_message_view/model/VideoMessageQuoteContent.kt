package ru.gardetra.sbis.design.video_message_view.model

import ru.gardetra.sbis.design.cloud_view.content.quote.Quote
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener

/**
 * Контент видеосообщения с цитатой.
 *
 * @property quote данные цитаты
 * @property listener слушатель нажатий на цитату
 */
data class VideoMessageQuoteContent(
    val quote: Quote,
    val listener: QuoteClickListener?
) : VideoMessageContent
