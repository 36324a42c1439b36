package ru.gardetra.sbis.design.cloud_view.content.quote

import java.util.UUID

/**
 * Интерфейс для обработки взаимодействия с допустимыми элементами цитирования.
 */
interface QuoteClickListener {

    /**
     * Колбэк клика на цитируемое сообщение.
     * @param uuid идентификатор цитируемого сообщения
     */
    fun onQuoteClicked(uuid: UUID)

    /**
     * Колбэк длинного клика на цитируемое сообщение.
     * @param uuid идентификатор цитируемого сообщения
     */
    fun onQuoteLongClicked(uuid: UUID) {}
}
