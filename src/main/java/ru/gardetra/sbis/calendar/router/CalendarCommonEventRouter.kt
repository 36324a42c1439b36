package ru.gardetra.sbis.calendar.router

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.edo_decl.document.Document
import java.util.UUID

/**
 * Event screen navigation. In showDayEventActivity documentLoadData and docId default to null and
 * params to CalendarOpenEventParams.Default; profileUUID has no default and must be passed, even
 * as null.
 */
interface CalendarCommonEventRouter {

    /**
     * Переходит на экран организации записи для выбранного мероприятия.
     *
     * @param eventKey ключ мероприятия
     * @param eventId id мероприятия
     */
    fun showDayEventActivity(
        eventKey: String,
        eventId: UUID,
        documentLoadData: DocumentLoadData? = null,
        profileUUID: UUID?,
        params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
        docId: Long? = null
    )

    /**
     * Открытие записи в сервисе "Красота и здоровье".
     *
     * @param eventKey ключ мероприятия
     * @param eventId id мероприятия
     */
    fun showBeautySalonActivity(eventKey: String, eventId: Long)

    /**
     * Открывает задачу через DocOpener.
     *
     * @param uuid  идентификатор задачи
     * @param title заголовок задачи
     */
    fun showTaskDocument(uuid: UUID, title: String)

    /**
     * Открытие веб документа.
     *
     * @param document документ для открытия
     */
    fun showDocumentInWebView(document: Document)
}
