package ru.gardetra.sbis.calendar.calendar_complect_card.router

/**
 * Роутер
 */
internal interface CalendarComplectCardRouter {

    /**
     * Показать ссылку
     * @param link - ссылка на документ
     */
    fun showDocumentLink(link: String)
}
