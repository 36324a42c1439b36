/*
 * Opens event-related screens. Day-event cards and beauty-salon records open through
 * CalendarDayEventActivity intents, tasks open through the dependency's document opener, and web
 * documents open through DocumentOpenUtils. Each launch draws on the context from the shared
 * CalendarRouterDependency.
 */
package ru.gardetra.sbis.calendar.router

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.eventcards.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar.util.DocumentOpenUtils
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.document.Document
import java.util.UUID

class CalendarCommonEventRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarCommonEventRouter {

    override fun showBeautySalonActivity(eventKey: String, eventId: Long) {
        // Uses the Long-id overload of getDayEventActivityIntent, with no extra data attached.
        routerDependency.context.startActivity(
            CalendarDayEventActivity.getDayEventActivityIntent(
                eventKey = eventKey,
                eventId = eventId,
                context = routerDependency.context
            )
        )
    }

    override fun showDayEventActivity(
        eventKey: String,
        eventId: UUID,
        documentLoadData: DocumentLoadData?,
        profileUUID: UUID?,
        params: CalendarOpenEventParams,
        docId: Long?
    ) {
        val intent = CalendarDayEventActivity.getDayEventActivityIntent(
            eventKey = eventKey,
            eventId = eventId,
            context = routerDependency.context
        )
        // Optional extras are attached only when non-null, while params is always added and falls
        // back to CalendarOpenEventParams.Default declared on the interface. Everything must be on
        // the intent before startActivity, because later changes to it are not delivered.
        documentLoadData?.let { CalendarDayEventActivity.addDocumentLoadData(intent, it) }
        profileUUID?.let { CalendarDayEventActivity.addProfileUuid(intent, it) }
        docId?.let { CalendarDayEventActivity.addDocId(intent, it) }
        CalendarDayEventActivity.addOpenEventParams(intent, params)
        routerDependency.context.startActivity(intent)
    }

    override fun showTaskDocument(uuid: UUID, title: String) {
        // The application context is passed rather than routerDependency.context itself, and the
        // request carries only the task id and title, wrapped in a DefaultDocModel.
        routerDependency.dependency.open(
            context = routerDependency.context.applicationContext,
            request = OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docId = uuid,
                    docCaption = title,
                    docTypeCode = ""
                )
            )
        )
    }

    override fun showDocumentInWebView(document: Document) {
        DocumentOpenUtils.showDocumentInWebView(routerDependency.context, document)
    }
}
