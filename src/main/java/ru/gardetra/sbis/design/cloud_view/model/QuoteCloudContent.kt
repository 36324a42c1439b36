package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.cloud_view.content.quote.Quote
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener

/**
 * Контент облака сообщения с цитатой.
 *
 * @property quote данные цитаты
 * @property listener слушатель нажатий на цитату
 */
data class QuoteCloudContent(
    val quote: Quote,
    val listener: QuoteClickListener? = null
) : CloudContent
